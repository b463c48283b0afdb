/*
 * Lays out one download entry: a status symbol and the record title in a row, then the summary and
 * path line beneath it, all in the theme's colors. The same node sequence runs twice, once for the
 * outer column and once for the inner row: open with e0, create via k or reuse via o0, then set
 * measure policy, locals, key hash and modifier. The row's q(true) comes right after the title,
 * and the column's after the path line.
 */
package app.ui;

import app.download.DownloadRecord;
import app.download.DownloadRecordDisplay;

public final class TaskStatusItem implements x4.q_2 {
    public final DownloadRecordDisplay task;
    public final AppColors theme;

    public TaskStatusItem(DownloadRecordDisplay task, AppColors theme) {
        this.task = task;
        this.theme = theme;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        h0.r_2 composer = (h0.r_2) p1;
        int changed = ((Number) p2).intValue();
        // Nothing is emitted unless composer.T returns true for bit 0 and changed & 0x11 != 16;
        // changed = 16 falls to composer.W.
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            // outer column node
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 13.12F);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.r_2.a(new t.g_2(4.92F), t0.c_2.p, composer, 0);
            // The key hash comes from composer.T and is written only when composer.S is set or Q
            // returns a different value.
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = t0.a_2.c(composer, columnModifier);
            s1.h.c.getClass();
            s1.y_2 nodeFactory = s1.g_2.b;
            composer.e0();
            // composer.S chooses between k with the shared nodeFactory and o0; both paths then run
            // the same setters.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            s1.f_2 setMeasurePolicy = s1.g_2.e;
            h0.y_2.w(composer, columnPolicy, setMeasurePolicy);
            s1.f_2 setLocals = s1.g_2.d;
            h0.y_2.w(composer, columnLocals, setLocals);
            s1.f_2 setKeyHash = s1.g_2.f;
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnKeyHash)) {
                b0.e_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s1.f_2 setModifier = s1.g_2.c;
            h0.y_2.w(composer, columnMaterialized, setModifier);

            // header row node
            androidx.compose.ui.Alignment.Vertical rowAlignment = t0.c_2.n;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(t.j_2.a, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The row is built from the bare Modifier companion, unlike the column's modifier.
            androidx.compose.ui.Modifier rowMaterialized = t0.a_2.c(composer, emptyModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            h0.y_2.w(composer, rowPolicy, setMeasurePolicy);
            h0.y_2.w(composer, rowLocals, setLocals);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowKeyHash)) {
                b0.e_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            h0.y_2.w(composer, rowMaterialized, setModifier);

            DownloadRecordDisplay task = this.task;
            String status = task.statusLabel;
            DownloadRecord record = task.record;
            String icon;
            // The status label is matched against four texts, each giving its own symbol; any
            // other label, including the extra label used in the color switch below, shows "!". A
            // null label throws NullPointerException in the string switch.
            switch (status) {
                case "\u5931\u8d25":
                    icon = "\u00d7";
                    break;
                case "\u4e0b\u8f7d\u4e2d":
                    icon = "\u2193";
                    break;
                case "\u5df2\u5b8c\u6210":
                    icon = "\u2713";
                    break;
                case "\u7b49\u5f85\u4e2d":
                    icon = "\u2026";
                    break;
                default:
                    icon = "!";
                    break;
            }
            String colorStatus = task.statusLabel;
            AppColors theme = this.theme;
            long iconColor;
            // The first icon label and one extra label share a fixed color. The third icon label
            // uses theme.green, and all others use theme.text.
            switch (colorStatus) {
                case "\u5931\u8d25":
                case "\u7cfb\u7edf\u4efb\u52a1\u4e0d\u5b58\u5728":
                    iconColor = a1.m0_2.d(4294929259L);
                    break;
                case "\u5df2\u5b8c\u6210":
                    iconColor = theme.green;
                    break;
                default:
                    iconColor = theme.text;
                    break;
            }
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = e0.c4_2.a;
            // The symbol uses headlineSmall from the typography read off typographyLocal, while
            // summary and path below use bodySmall in theme.muted.
            e0.z3_2.b(icon, null, iconColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineSmall(), composer, 0, 0, 65530);
            t.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(emptyModifier, 9.84F));
            e0.z3_2.b(record.title, null, theme.text, 0L, g2.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            // This q(true) follows the row's symbol, gap and title; summary and path come after it
            // and before the final q(true).
            composer.q(true);
            e0.z3_2.b(record.summary, null, theme.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
            e0.z3_2.b(task.pathLine, null, theme.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
            composer.q(true);
        } else {
            composer.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}
