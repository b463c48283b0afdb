// Stand-in for a Compose on-positioned node, disposed by the copy in app/playback/c_2 (kind 4).
package t1;

public class j1_2 {
    public app.animation.a1_2 e;
}
