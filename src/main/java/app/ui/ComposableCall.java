/*
 * Stores the arguments of one composable call in five final fields and makes that call again when
 * d runs with a composer and an int. The constructor picks the kind: the five-argument AppColors
 * constructor sets kind 2, the four-argument string constructor sets kind 1, and the generic
 * constructor takes kind from its last argument, which is the only way to build kinds 0, 3, 4 and
 * the default branch. d casts first, context and second back to the types its kind expects, makes
 * the call and returns kotlin.Unit.INSTANCE.
 */
package app.ui;

import java.util.List;

public final class ComposableCall implements x4.p_2 {
    /**
     * Picks the branch of d. The fields are plain Objects, so if kind does not match what the
     * constructor stored, one of d's casts throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object context;
    public final int flags;
    public final Object second;

    /**
     * Builds kind 2. The title string goes into first and the action into second, which is what
     * the casts in case 2 of d expect.
     */
    public ComposableCall(int i5, int i6, AppColors colorScheme, String str, x4.a_2 action) {
        this.kind = 2;
        this.first = str;
        this.flags = i5;
        this.context = colorScheme;
        this.second = action;
    }

    /**
     * The argument order is first, context, second, then flags, then kind. A kind 0 call therefore
     * passes the song list, the AppColors and the click action, in that order.
     */
    public ComposableCall(Object obj, Object obj2, Object obj3, int i5, int i6) {
        this.kind = i6;
        this.first = obj;
        this.context = obj2;
        this.second = obj3;
        this.flags = i5;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                AppColors colorScheme = (AppColors) this.context;
                x4.a_2 clickAction = (x4.a_2) this.second;
                // The composer is d's first argument. flags is OR-ed with 1 before it goes through
                // h0.y_2.y; for example, flags 6 becomes 7.
                h0.r_2 composer = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i5 = this.flags;
                PlayerScreen.SongList(list, colorScheme, clickAction, composer, h0.y_2.y(i5 | 1));
                break;
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                AppColors colorScheme2 = (AppColors) this.context;
                h0.r_2 composer2 = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i6 = this.flags;
                PlayerScreen.showTitleWithSubtitle(str, str2, colorScheme2, composer2, h0.y_2.y(i6 | 1));
                break;
            case 2:
                String str3 = (String) this.first;
                AppColors colorScheme3 = (AppColors) this.context;
                x4.a_2 clickAction2 = (x4.a_2) this.second;
                h0.r_2 composer3 = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i7 = this.flags;
                // This call puts the stored flags first and the composer and title after the
                // colors, following the parameter order of drawSectionTitle rather than the
                // pattern of the other branches.
                PlayerScreen.drawSectionTitle(i7, h0.y_2.y(7), colorScheme3, composer3, str3, clickAction2);
                break;
            case 3:
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.first;
                k3.c_2 scope = (k3.c_2) this.context;
                x4.l_2 callback = (x4.l_2) this.second;
                h0.r_2 composer4 = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i8 = this.flags;
                a5.b_2.e(owner, scope, callback, composer4, h0.y_2.y(i8 | 1));
                break;
            case 4:
                androidx.compose.runtime.internal.ComposableLambda serviceRegistry = (androidx.compose.runtime.internal.ComposableLambda) this.first;
                h0.r_2 composer5 = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i9 = this.flags;
                // The stored ComposableLambda is invoked with context and second as its first two
                // arguments, then the composer, then the converted flags.
                serviceRegistry.invoke(this.context, this.second, composer5, h0.y_2.y(i9) | 1);
                break;
            default:
                q0.c_2 holder = (q0.c_2) this.first;
                androidx.compose.runtime.internal.ComposableLambda serviceRegistry2 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Object obj3 = this.context;
                h0.r_2 composer6 = (h0.r_2) obj;
                ((Number) obj2).intValue();
                int i10 = this.flags;
                // holder.b receives context, the lambda held in second, the composer and flags OR
                // 1 passed through h0.y_2.y.
                holder.b(obj3, serviceRegistry2, composer6, h0.y_2.y(i10 | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 1. The two strings go into first and second in the order showTitleWithSubtitle
     * takes them, and the colors go into context.
     */
    public ComposableCall(String str, String str2, AppColors colorScheme, int i5) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.context = colorScheme;
        this.flags = i5;
    }
}
