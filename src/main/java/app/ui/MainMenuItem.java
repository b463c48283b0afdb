/*
 * Renders one of five menu entries, picked by flags, each wired to onSelect through a
 * NavTabSelector. Cases 0 to 2 draw a SongRowItem with a fixed label and icon resource, while case
 * 3 and the default draw a Tile with a label. The selector object is kept on the composer and
 * rebuilt only when needed, so repeated calls reuse it.
 */
package app.ui;

import com.zenveria.gdmusic.R;

public final class MainMenuItem implements x4.q_2 {
    public final int flags;
    public final AppColors theme;
    public final x4.l_2 onSelect;

    public MainMenuItem(AppColors appColors, x4.l_2 callback, int n) {
        this.flags = n;
        this.theme = appColors;
        this.onSelect = callback;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        // Here flags picks the entry and is not combined with any bits.
        int kind = this.flags;
        AppColors theme = this.theme;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = h0.l_2.a;
        x4.l_2 onSelect = this.onSelect;
        switch (kind) {
            case 0: {
                h0.r_2 composer = (h0.r_2) object2;
                int n2 = (Integer) object3;
                // Drawing happens only when composer.T returns true for bit 0 of n2 and the test
                // n2 & 0x11 != 16; n2 = 16 makes that test false, n2 = 17 makes it true. Otherwise
                // composer.W is called.
                if (composer.T(n2 & 1, (n2 & 0x11) != 16)) {
                    boolean changed = composer.f(onSelect);
                    Object lambda = composer.Q();
                    // A new NavTabSelector is built and stored with l0 when composer.f(onSelect)
                    // returns true or Q returns h0.l_2.a; otherwise the stored one is reused.
                    if (changed || lambda == empty) {
                        // Each entry passes its own number with onSelect: 2, 1, 3, 6 and 7 for
                        // cases 0, 1, 2, 3 and default.
                        lambda = new NavTabSelector(onSelect, 2);
                        composer.l0(lambda);
                    }
                    PlayerScreen.SongRowItem("\u5173\u4e8e", this.theme, R.drawable.ic_close_24, (x4.a_2) lambda, null, null, composer, 6, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                h0.r_2 composer = (h0.r_2) object2;
                int n2 = (Integer) object3;
                if (composer.T(n2 & 1, (n2 & 0x11) != 16)) {
                    boolean changed = composer.f(onSelect);
                    Object lambda = composer.Q();
                    if (changed || lambda == empty) {
                        lambda = new NavTabSelector(onSelect, 1);
                        composer.l0(lambda);
                    }
                    // This entry passes 0 as the icon resource and 52 rather than 48 as the last
                    // argument.
                    PlayerScreen.SongRowItem("\u64ad\u653e\u5217\u8868", this.theme, 0, (x4.a_2) lambda, null, null, composer, 6, 52);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                h0.r_2 composer = (h0.r_2) object2;
                int n2 = (Integer) object3;
                if (composer.T(n2 & 1, (n2 & 0x11) != 16)) {
                    boolean changed = composer.f(onSelect);
                    Object lambda = composer.Q();
                    if (changed || lambda == empty) {
                        lambda = new NavTabSelector(onSelect, 3);
                        composer.l0(lambda);
                    }
                    PlayerScreen.SongRowItem("\u8bbe\u7f6e", this.theme, R.drawable.ic_info_24, (x4.a_2) lambda, null, null, composer, 6, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                h0.r_2 composer = (h0.r_2) object2;
                int n2 = (Integer) object3;
                if (composer.T(n2 & 1, (n2 & 0x11) != 16)) {
                    boolean changed = composer.f(onSelect);
                    Object lambda = composer.Q();
                    if (changed || lambda == empty) {
                        lambda = new NavTabSelector(onSelect, 6);
                        composer.l0(lambda);
                    }
                    // Tile takes the theme first and the label second, unlike SongRowItem.
                    PlayerScreen.Tile(theme, "\u67e5\u770b\u4e0b\u8f7d\u7ba1\u7406", (x4.a_2) lambda, composer, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                h0.r_2 composer = (h0.r_2) object2;
                int n2 = (Integer) object3;
                if (composer.T(n2 & 1, (n2 & 0x11) != 16)) {
                    boolean changed = composer.f(onSelect);
                    Object lambda = composer.Q();
                    if (changed || lambda == empty) {
                        lambda = new NavTabSelector(onSelect, 7);
                        composer.l0(lambda);
                    }
                    PlayerScreen.Tile(theme, "\u641c\u7d22\u771f\u5b9e\u97f3\u4e50", (x4.a_2) lambda, composer, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
