// Stand-in (compile only): the drag event that SearchPanelContent's drag case (4) takes and does not
// read. Nothing creates SearchPanelContent: the root's screens draw the search panel.
package app.draw;

public class DrawScope {
}
