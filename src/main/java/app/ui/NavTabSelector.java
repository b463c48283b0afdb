/*
 * Sends one fixed Destination, chosen by kind, to the navigate function each time a() is called,
 * then returns kotlin.Unit.
 */
package app.ui;

import app.codec.Destination;

public final class NavTabSelector implements x4.a_2 {
    public final int kind;
    /**
     * Invoked once per a() with one Destination; whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function1 navigate;

    /**
     * kind is not range-checked; any value outside 0 to 12, negatives included, navigates to HOME.
     */
    public NavTabSelector(kotlin.jvm.functions.Function1 navigate, int kind) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override
    public final Object a() {
        // Several kinds share a target: 0, 7 and unlisted kinds go to HOME, 1 and 12 to PLAYER,
        // and 9 and 10 to MINE; e.g. kind 4 gives LIKED_PLAYLISTS_ALL and kind 13 gives HOME.
        switch (this.kind) {
            case 0:
                this.navigate.invoke(Destination.HOME);
                break;
            case 1:
                this.navigate.invoke(Destination.PLAYER);
                break;
            case 2:
                this.navigate.invoke(Destination.SETTINGS);
                break;
            case 3:
                this.navigate.invoke(Destination.ABOUT);
                break;
            case 4:
                this.navigate.invoke(Destination.LIKED_PLAYLISTS_ALL);
                break;
            case 5:
                this.navigate.invoke(Destination.USER_PLAYLISTS_ALL);
                break;
            case 6:
                this.navigate.invoke(Destination.DOWNLOADS);
                break;
            case 7:
                this.navigate.invoke(Destination.HOME);
                break;
            case 8:
                this.navigate.invoke(Destination.LIKED_ALL);
                break;
            case 9:
                this.navigate.invoke(Destination.MINE);
                break;
            case 10:
                this.navigate.invoke(Destination.MINE);
                break;
            case 11:
                this.navigate.invoke(Destination.RECENT_ALL);
                break;
            case 12:
                this.navigate.invoke(Destination.PLAYER);
                break;
            default:
                this.navigate.invoke(Destination.HOME);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
