/*
 * Supplies the content lambdas for text buttons and lazy-list rows; each instance draws either one
 * fixed text label or one spacer, depending on the kind given at construction. c receives a scope,
 * a composer and a packed int. Each branch from 0 to 25 casts the scope (RowScope for text,
 * LazyItemScope for spacers) and calls getClass on it. It then lets composer.T decide from the
 * int's bits whether to draw or to call composer.W. Instances share no state other than kind, and
 * c returns kotlin.Unit.INSTANCE.
 */
package app.ui;

public final class MenuActions implements x4.q_2 {
    /**
     * Selects the branch in c. The values 0 to 25 each have their own branch, and any other value
     * falls through to the default branch.
     */
    public final int kind;

    public MenuActions(int i5) {
        this.kind = i5;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer = (h0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass only dereferences the scope, so a null first argument throws
                // NullPointerException before anything is drawn. Nothing else in the branch uses
                // the scope.
                scope.getClass();
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    // Draws "立即下载" (download now). Every argument except the text and the composer
                    // is the same constant used by every other text branch in this method.
                    e0.z3_2.b("立即下载", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // Runs when composer.T returns false, so this pass draws nothing. Every branch
                    // up to 25 has the same else path.
                    composer.W();
                    break;
                }
            case 1:
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer2 = (h0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Kind 1 draws "重命名" (rename), using the same call shape as kind 0.
                    e0.z3_2.b("重命名", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.W();
                    break;
                }
            case 2:
                androidx.compose.foundation.layout.RowScope scope3 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer3 = (h0.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                scope3.getClass();
                if (composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Kind 2 draws "稍后" (later).
                    e0.z3_2.b("稍后", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.W();
                    break;
                }
            case 3:
                androidx.compose.foundation.layout.RowScope scope4 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer4 = (h0.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                scope4.getClass();
                if (composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Kind 3 draws "更改封面" (change cover).
                    e0.z3_2.b("更改封面", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.W();
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.RowScope scope5 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer5 = (h0.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                scope5.getClass();
                if (composer5.T(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Kind 4 draws "删除" (delete). Kind 6 draws the separate "确认删除" (confirm
                    // delete) label.
                    e0.z3_2.b("删除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.W();
                    break;
                }
            case 5:
                androidx.compose.foundation.layout.RowScope scope6 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer6 = (h0.r_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                scope6.getClass();
                if (composer6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Kind 5 draws "取消" (cancel). Kinds 7, 9, 12 and 18 run the identical call, so
                    // those five kinds give the same output and differ only in their kind value.
                    e0.z3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.W();
                    break;
                }
            case 6:
                androidx.compose.foundation.layout.RowScope scope7 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer7 = (h0.r_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                scope7.getClass();
                if (composer7.T(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kind 6 draws "确认删除" (confirm delete).
                    e0.z3_2.b("确认删除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.W();
                    break;
                }
            case 7:
                androidx.compose.foundation.layout.RowScope scope8 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer8 = (h0.r_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                scope8.getClass();
                if (composer8.T(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Kind 7 is another "取消" (cancel), identical to kind 5.
                    e0.z3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.W();
                    break;
                }
            case 8:
                androidx.compose.foundation.layout.RowScope scope9 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer9 = (h0.r_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                scope9.getClass();
                if (composer9.T(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Kind 8 draws "保存" (save).
                    e0.z3_2.b("保存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.W();
                    break;
                }
            case 9:
                androidx.compose.foundation.layout.RowScope scope10 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer10 = (h0.r_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                scope10.getClass();
                if (composer10.T(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Kind 9 is another "取消" (cancel).
                    e0.z3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.W();
                    break;
                }
            case 10:
                androidx.compose.foundation.layout.RowScope scope11 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer11 = (h0.r_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                scope11.getClass();
                if (composer11.T(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Kind 10 draws "知道了" (got it).
                    e0.z3_2.b("知道了", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.W();
                    break;
                }
            case 11:
                androidx.compose.foundation.layout.RowScope scope12 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer12 = (h0.r_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                scope12.getClass();
                if (composer12.T(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Kind 11 draws "导入" (import).
                    e0.z3_2.b("导入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.W();
                    break;
                }
            case 12:
                androidx.compose.foundation.layout.RowScope scope13 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer13 = (h0.r_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                scope13.getClass();
                if (composer13.T(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Kind 12 is another "取消" (cancel).
                    e0.z3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.W();
                    break;
                }
            case 13:
                // Kinds 13 to 17, 19 and 22 to 25 cast obj to LazyItemScope, so they must be used
                // as lazy-list item content. Passing a RowScope to one of them makes this cast
                // throw ClassCastException.
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer14 = (h0.r_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer14.T(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Draws PlayerScreen.showSpacer with a first argument of 0. The ten
                    // LazyItemScope kinds (13 to 17, 19 and 22 to 25) all make this same call, so
                    // their output is the same.
                    PlayerScreen.showSpacer(0, composer14);
                    break;
                } else {
                    composer14.W();
                    break;
                }
            case 14:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer15 = (h0.r_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if (composer15.T(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Kind 14 draws the same spacer as kind 13.
                    PlayerScreen.showSpacer(0, composer15);
                    break;
                } else {
                    composer15.W();
                    break;
                }
            case 15:
                androidx.compose.foundation.lazy.LazyItemScope columnScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer16 = (h0.r_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                columnScope3.getClass();
                if (composer16.T(intValue16 & 1, (intValue16 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer16);
                    break;
                } else {
                    composer16.W();
                    break;
                }
            case 16:
                androidx.compose.foundation.lazy.LazyItemScope columnScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer17 = (h0.r_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                columnScope4.getClass();
                if (composer17.T(intValue17 & 1, (intValue17 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer17);
                    break;
                } else {
                    composer17.W();
                    break;
                }
            case 17:
                androidx.compose.foundation.lazy.LazyItemScope columnScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer18 = (h0.r_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                columnScope5.getClass();
                if (composer18.T(intValue18 & 1, (intValue18 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer18);
                    break;
                } else {
                    composer18.W();
                    break;
                }
            case 18:
                androidx.compose.foundation.layout.RowScope scope14 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer19 = (h0.r_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                scope14.getClass();
                if (composer19.T(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Kind 18 casts obj to RowScope again and draws "取消" (cancel), like kind 5.
                    e0.z3_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.W();
                    break;
                }
            case 19:
                androidx.compose.foundation.lazy.LazyItemScope columnScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer20 = (h0.r_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                columnScope6.getClass();
                if (composer20.T(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Kind 19 sits between two text kinds but draws the same spacer as kinds 13 to
                    // 17.
                    PlayerScreen.showSpacer(0, composer20);
                    break;
                } else {
                    composer20.W();
                    break;
                }
            case 20:
                androidx.compose.foundation.layout.RowScope scope15 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer21 = (h0.r_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                scope15.getClass();
                if (composer21.T(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Kind 20 draws "清理失效记录" (clear invalid records).
                    e0.z3_2.b("清理失效记录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.W();
                    break;
                }
            case 21:
                androidx.compose.foundation.layout.RowScope scope16 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer22 = (h0.r_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                scope16.getClass();
                if (composer22.T(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Kind 21 draws "清空本地记录" (clear local records).
                    e0.z3_2.b("清空本地记录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.W();
                    break;
                }
            case 22:
                androidx.compose.foundation.lazy.LazyItemScope columnScope7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer23 = (h0.r_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                columnScope7.getClass();
                if (composer23.T(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Kinds 22 to 25 repeat the spacer call of kind 13.
                    PlayerScreen.showSpacer(0, composer23);
                    break;
                } else {
                    composer23.W();
                    break;
                }
            case 23:
                androidx.compose.foundation.lazy.LazyItemScope columnScope8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer24 = (h0.r_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                columnScope8.getClass();
                if (composer24.T(intValue24 & 1, (intValue24 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer24);
                    break;
                } else {
                    composer24.W();
                    break;
                }
            case 24:
                androidx.compose.foundation.lazy.LazyItemScope columnScope9 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer25 = (h0.r_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                columnScope9.getClass();
                if (composer25.T(intValue25 & 1, (intValue25 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer25);
                    break;
                } else {
                    composer25.W();
                    break;
                }
            case 25:
                androidx.compose.foundation.lazy.LazyItemScope columnScope10 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer26 = (h0.r_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                columnScope10.getClass();
                if (composer26.T(intValue26 & 1, (intValue26 & 17) != 16)) {
                    PlayerScreen.showSpacer(0, composer26);
                    break;
                } else {
                    composer26.W();
                    break;
                }
            default:
                // Any kind outside 0 to 25 reaches this branch. It casts obj to RowScope, so the
                // first argument must be a RowScope even here.
                androidx.compose.foundation.layout.RowScope scope17 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer27 = (h0.r_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                scope17.getClass();
                if (composer27.T(intValue27 & 1, (intValue27 & 17) != 16)) {
                    throw null;
                }
                composer27.W();
                break;
        }
        // Every branch that completes returns the Unit singleton, so the return value carries no
        // data.
        return kotlin.Unit.INSTANCE;
    }
}
