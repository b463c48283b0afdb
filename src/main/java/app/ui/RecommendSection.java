/*
 * Compose content lambda with two layouts chosen by kind, both coloured from the shared AppColors.
 * Kind 0 builds a padded row holding a green refresh icon and a weighted column with a short
 * refresh hint. Any other kind shows one long fixed disclaimer and about text in the theme's
 * body-large style. Each branch emits nothing and calls composer.W when composer.T reports there
 * is nothing to draw. The row branch opens two layout nodes by hand and has to close both,
 * innermost first.
 */
package app.ui;

import com.zenveria.gdmusic.R;

public final class RecommendSection implements x4.p_2 {
    public final int kind;
    public final AppColors state;

    /**
     * Parameters arrive as (state, kind), the reverse of the field order.
     */
    public RecommendSection(AppColors state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d(Object composerParam, Object changedParam) {
        int switchKind = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // no is always false, so the default branch's skip test reduces to (changed & 3) != 2.
        boolean no = false;
        AppColors colors = this.state;
        switch (switchKind) {
            case 0:
                {
                    // Row with the refresh icon followed by a column holding the hint text
                    h0.r_2 composer = (h0.r_2) composerParam;
                    int changed = (Integer) changedParam;
                    // The second argument is false only when the low two bits equal 2. For
                    // example, changed 2 gives false and changed 3 gives true.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // The row has padding 8.2, spacing 8.2 between children, and vertical
                        // alignment t0.c_2.n.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.g(companion, 8.2F);
                        androidx.compose.ui.Alignment.Vertical alignment = t0.c_2.n;
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
                        androidx.compose.ui.layout.MeasurePolicy measure = t.j0_2.a(new t.g_2(8.2F), alignment, composer, 48);
                        // A key is taken from composer.T. It is written through updateC only when
                        // composer.S is set or the stored slot value differs, so an unchanged key
                        // is skipped.
                        int hashCode = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierWithPad = t0.a_2.c(composer, modifier);
                        s1.h.c.getClass();
                        s1.y_2 constructor = s1.g_2.b;
                        composer.e0();
                        // With composer.S set, the node is created through composer.k with the
                        // shared constructor. Otherwise composer.o0 is called.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        s1.f_2 updateA = s1.g_2.e;
                        // The node is configured in a fixed order: measure policy, composition
                        // locals, key, then modifier. The inner column repeats the same four
                        // setters.
                        h0.y_2.w(composer, measure, updateA);
                        s1.f_2 updateB = s1.g_2.d;
                        h0.y_2.w(composer, density, updateB);
                        s1.f_2 updateC = s1.g_2.f;
                        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode)) {
                            b0.e_2.m(hashCode, composer, hashCode, updateC);
                        }
                        s1.f_2 updateD = s1.g_2.c;
                        h0.y_2.w(composer, modifierWithPad, updateD);
                        // The icon's description reads "refresh recommendations". It is drawn at
                        // size 16.4 in colors.green.
                        androidx.compose.ui.graphics.painter.Painter icon = v.c0_2.g(R.drawable.ic_repeat_24, 0, composer);
                        long green = colors.green;
                        e0.g1_2.a(icon, "刷新推荐", androidx.compose.foundation.layout.b_2.f(companion, 16.4F), green, composer, 48, 0);
                        // A weight of 1 makes the column take the width left over after the icon.
                        androidx.compose.ui.Modifier weightModifier = t.l0_2.a(1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = t.r_2.a(t.j_2.c, t0.c_2.p, composer, 0);
                        int hashCode1 = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierWithWeight = t0.a_2.c(composer, weightModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        h0.y_2.w(composer, rowMeasure, updateA);
                        h0.y_2.w(composer, density1, updateB);
                        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode1)) {
                            b0.e_2.m(hashCode1, composer, hashCode1, updateC);
                        }
                        h0.y_2.w(composer, modifierWithWeight, updateD);
                        // The hint means "pull down or tap to refresh random recommendations" and
                        // is drawn in colors.text with weight g2.k_2.j.
                        e0.z3_2.b("下拉/点击刷新随机推荐", null, colors.text, 0L, g2.k_2.j, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                        // The first call closes the inner column and the second closes the outer
                        // row. Removing either one leaves a node open.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    h0.r_2 composer = (h0.r_2) composerParam;
                    int changed = (Integer) changedParam;
                    if (composer.T(changed & 1, (changed & 3) != 2 ? true : no)) {
                        long text = colors.text;
                        // The style comes from the Material3 Typography read through the
                        // composition local e0.c4_2.a, and bodyLarge is used.
                        androidx.compose.ui.text.TextStyle settings = ((androidx.compose.material3.Typography) composer.consume(e0.c4_2.a)).getBodyLarge();
                        // The fixed text is padded by 16.4 and coloured colors.text.
                        e0.z3_2.b("免责声明：本站资源来自网络，仅限本人学习参考，严禁下载、传播或商用，如侵权请与我联系删除。继续使用将视为同意本声明\n\n本应用信息收录来源GD音乐台(music.gdstudio.xyz)\n\n我是林舟，我是GD音乐app的开发人员，首先感谢GD音乐台对本软件的大力支持和开放的接入政策以及宽广的开发胸襟，本应用秉持着\"为爱发电\"的原则，不会收取任何费用，也不会干非法牟利的事情(窃取用户隐私、非法挖矿、僵尸网络搭建、远控等)，所以请各位用户放心，我会尽全力的维护本应用。\n\n我是青禾，本应用的UI设计，我会逐步提升此应用的交互体验感官和软件视觉感官。\n\n为了打造艺术免费的原则，本人(林舟)也在努力学习开发技术，争取早日独立的开发音乐平台，十分感谢GD音乐台的大力支持！\n\n如果你有意向想要加入我们请联系team.example/join，欢迎您的加入。\n\nGD音乐电台使用过程如遇问题可B站私信：GD-Studio", androidx.compose.foundation.layout.a_2.g(companion, 16.4F), text, 0L, null, 0L, 0L, 0, false, 0, 0, settings, composer, 0, 0, 65528);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
