/*
 * Serves as one composable lambda whose kind field chooses among six bodies, and arg1 to arg3 are
 * cast differently in each. Kinds 0 and 1 draw a title row with a close icon, taking the title
 * from a playlist or a string, and a remembered click action that wraps the callback. Kind 3 draws
 * a theme label, highlighted when it is the theme in the UI state. Kinds 2, 4 and the default draw
 * labeled dropdown anchors for source, quality and line. Each dropdown has a remembered dismiss
 * action and menu content built from the callback and the expanded state. Every body either
 * composes or calls skipToGroupEnd, as the composer decides.
 */
package app.ui;

import com.zenveria.gdmusic.R;

import app.animation.SwitchScope;
import app.animation.ToastSheet;
import app.codec.AppTheme;
import app.codec.LineType;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.functions.ClickAction;
import app.functions.ComposeFunction3;
import app.music.sync.Composer;
import app.music.sync.ComposerCompanion;
import app.music.sync.EmptyState;
import androidx.compose.runtime.MutableState;

public final class SheetContent implements ComposeFunction3 {
    /**
     * Holds the subject: a MusicPlaylist, String, MusicSource, Quality, AppTheme or MusicUiState,
     * depending on kind.
     */
    public final Object arg1;
    /**
     * Holds the callback, except for kind 3, where it holds the MusicUiState.
     */
    public final Object arg2;
    /**
     * Holds AppColors for kinds 0, 1 and 3, and the expanded MutableState for the dropdown kinds.
     */
    public final Object arg3;
    /**
     * 0 to 4 select specific bodies; any other value falls to the default line-selector body.
     */
    public final int kind;

    /**
     * Fixes kind 3, with the theme, the UI state and the colors in arg1, arg2 and arg3.
     */
    public SheetContent(AppTheme theme, MusicUiState state, AppColors colors) {
        this.kind = 3;
        this.arg1 = theme;
        this.arg2 = state;
        this.arg3 = colors;
    }

    /**
     * The second and third parameters are stored swapped: extra goes to arg3 and callback to arg2,
     * matching the casts in invoke.
     */
    public SheetContent(Object subject, Object extra, Function1 callback, int kind) {
        this.kind = kind;
        this.arg1 = subject;
        this.arg3 = extra;
        this.arg2 = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Sentinel returned by rememberedValue when nothing has been stored yet, used to detect
        // first composition.
        Object emptyState = ComposerCompanion.Empty;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                MusicPlaylist musicPlaylist = (MusicPlaylist) arg1;
                AppColors appColors = (AppColors) arg3;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs unless the composer allows a skip; the second argument is true
                // when bit 1 is set or bit 16 is clear.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String str;
                    if (musicPlaylist == null || (str = musicPlaylist.name) == null) {
                        // The fallback title is used when the playlist or its name is null.
                        str = "歌单详情";
                    }
                    // The bitwise OR runs both changed calls, so the composer records both keys
                    // every time; the action is rebuilt when either key changes.
                    boolean zChanged = composer.changed(callback) | composer.changed(musicPlaylist);
                    Object value2 = composer.rememberedValue();
                    if (zChanged || value2 == emptyState) {
                        value2 = new PlaylistSelectAction(callback, musicPlaylist, 0);
                        composer.updateRememberedValue(value2);
                    }
                    // The close icon row receives the title, colors and remembered action.
                    PlayerScreen.SongRowItem(str, appColors, R.drawable.ic_close_24, (ClickAction) value2, null, null, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str2 = (String) arg1;
                AppColors appColors = (AppColors) arg3;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean zChanged2 = composer.changed(callback);
                    Object value3 = composer.rememberedValue();
                    // Keyed only on the callback, so a new title string alone does not rebuild the
                    // action.
                    if (zChanged2 || value3 == emptyState) {
                        value3 = new NavTabSelector(callback, 10);
                        composer.updateRememberedValue(value3);
                    }
                    PlayerScreen.SongRowItem(str2, appColors, R.drawable.ic_close_24, (ClickAction) value3, null, null, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MusicSource musicSource = (MusicSource) arg1;
                MutableState expanded = (MutableState) arg3;
                Function1 callback = (Function1) arg2;
                androidx.compose.material3.ExposedDropdownMenuBoxScope switchScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When the scope bits 6 are empty, bit 8 chooses changedInstance over changed, and
                // the result stores 4 (changed) or 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(switchScope) : composer.changedInstance(switchScope)) ? 2 : 4;
                }
                // Mask 19 includes the scope bits, so a changed scope (4) forces the body to run.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The anchor modifier ties the button to the dropdown scope so the menu opens
                    // from it; the label shows the source's own label.
                    PlayerScreen.showLabeledButton("音源", musicSource.label, (Boolean) expanded.getValue(), SwitchScope.anchorModifier(switchScope).then(androidx.compose.foundation.layout.b_2.a), composer, 6);
                    boolean zBooleanValue2 = (Boolean) expanded.getValue();
                    Object value5 = composer.rememberedValue();
                    // Created once with no key, so the action keeps the expanded state it saw on
                    // first composition.
                    if (value5 == emptyState) {
                        value5 = new FlagResetAction(expanded, 17);
                        composer.updateRememberedValue(value5);
                    }
                    // The last flag argument moves the scope bits up three places: for flags 4 it
                    // gives 6 | 32 = 38, and for flags 2 it gives 6 | 16 = 22.
                    SwitchScope.dropdownMenu(switchScope, zBooleanValue2, (ClickAction) value5, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(2066229375, new LineListContent(callback, expanded, 2), composer), composer, 48, 6 | ((flags << 3) & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AppTheme appTheme = (AppTheme) arg1;
                MusicUiState musicUiState = (MusicUiState) arg2;
                AppColors appColors = (AppColors) arg3;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Uses onAccent when this theme equals the state's current theme, and the
                    // normal text color otherwise.
                    ToastSheet.show(appTheme.label, null, appTheme == musicUiState.appTheme ? appColors.onAccent : appColors.text, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Quality quality = (Quality) arg1;
                MutableState expanded = (MutableState) arg3;
                Function1 callback = (Function1) arg2;
                androidx.compose.material3.ExposedDropdownMenuBoxScope switchScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Same scope-flag derivation as the source selector, written as one expression
                // into i5.
                int i5 = (flags & 6) == 0 ? flags | (!((flags & 8) == 0 ? composer.changed(switchScope) : composer.changedInstance(switchScope)) ? 2 : 4) : flags;
                if (composer.shouldExecute(i5 & 1, (i5 & 19) != 18)) {
                    PlayerScreen.showLabeledButton("音质", quality.label, (Boolean) expanded.getValue(), SwitchScope.anchorModifier(switchScope).then(androidx.compose.foundation.layout.b_2.a), composer, 6);
                    boolean zBooleanValue4 = (Boolean) expanded.getValue();
                    Object value6 = composer.rememberedValue();
                    if (value6 == emptyState) {
                        // Uses a different tag (16) from the source (17) and line (15) selectors
                        // while resetting the same kind of expanded state.
                        value6 = new FlagResetAction(expanded, 16);
                        composer.updateRememberedValue(value6);
                    }
                    SwitchScope.dropdownMenu(switchScope, zBooleanValue4, (ClickAction) value6, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-775438579, new LineListContent(callback, expanded, 1), composer), composer, 48, 6 | ((i5 << 3) & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MusicUiState musicUiState = (MusicUiState) arg1;
                MutableState expanded = (MutableState) arg3;
                Function1 callback = (Function1) arg2;
                androidx.compose.material3.ExposedDropdownMenuBoxScope switchScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(switchScope) : composer.changedInstance(switchScope)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The button label comes from the line type's ordinal, so reordering LineType
                    // constants changes which label is shown.
                    LineType lineType = musicUiState.lineType;
                    SiteRoute siteRoute = musicUiState.siteRoute;
                    String str = "官方线路";
                    switch (lineType.ordinal()) {
                        // Ordinals 0 and 4 keep the default label set above.
                        case 0:
                        case 4:
                            break;
                        case 1:
                            str = "API线路";
                            break;
                        case 2:
                            // Ordinal 2 shows the site route's own label instead of a fixed
                            // string.
                            str = siteRoute.label;
                            break;
                        case 3:
                            str = "自研线路";
                            break;
                        case 5:
                            str = "综合线路1";
                            break;
                        case 6:
                            str = "综合线路2（已移除）";
                            break;
                        case 7:
                            str = "综合线路3（已移除）";
                            break;
                        case 8:
                            str = "综合线路2";
                            break;
                        case 9:
                            str = "综合线路3";
                            break;
                        case 10:
                            str = "稳定线路1";
                            break;
                        case 11:
                            str = "神秘线路1";
                            break;
                        // Any other ordinal throws NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The resolved label is shown on the line button, which is anchored the same
                    // way as the other selectors.
                    PlayerScreen.showLabeledButton("线路", str, (Boolean) expanded.getValue(), SwitchScope.anchorModifier(switchScope).then(androidx.compose.foundation.layout.b_2.a), composer, 6);
                    boolean zBooleanValue5 = (Boolean) expanded.getValue();
                    Object value7 = composer.rememberedValue();
                    if (value7 == emptyState) {
                        value7 = new FlagResetAction(expanded, 15);
                        composer.updateRememberedValue(value7);
                    }
                    // The menu content is LineListContent with variant 0; the flag shifting
                    // matches the other dropdowns.
                    SwitchScope.dropdownMenu(switchScope, zBooleanValue5, (ClickAction) value7, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(931068898, new LineListContent(callback, expanded, 0), composer), composer, 48, 6 | ((flags << 3) & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
