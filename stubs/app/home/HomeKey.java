// Stand-in (compile only): the home page's list position that UpdateDownloadAction's pull-to-refresh
// case (5) reads (page 0 = the top). Nothing creates that case: the home's pull is the root's.
package app.home;

public class HomeKey {
    public int page;

    public int getPage() {
        return page;
    }
}
