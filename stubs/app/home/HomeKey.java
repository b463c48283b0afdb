// Bridge: app.home.HomeKey is foundation's PagerState as the home's pull-to-refresh case of
// UpdateDownloadAction reads it; getPage is the pager's current page.
package app.home;

import androidx.compose.foundation.pager.PagerState;

public final class HomeKey {
    public final PagerState state;

    public HomeKey(PagerState state) {
        this.state = state;
    }

    public int getPage() {
        return this.state.getCurrentPage();
    }
}
