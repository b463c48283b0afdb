// Stand-in: the animation target that PlaylistImportJob's library copy (launchForLatest, a copy of
// animation-core's update loop) hands each latest update to; nothing of it is read.
package o;

public final class d_2 {
}
