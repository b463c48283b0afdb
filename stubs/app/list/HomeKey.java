// Stand-in (compile only): the list position that SearchPanelContent's drag case (4) reads (index 0
// = the top). Nothing creates SearchPanelContent: the root's screens draw the search panel.
package app.list;

public class HomeKey {
    public int index;

    public int getIndex() {
        return index;
    }
}
