package c2;

import app.codec.LineChoice;
import app.codec.MusicSource;
import app.codec.Quality;

/**
 * The text of one entry in LineListContent's menus, chosen by kind: 1 is a line's display name,
 * 3 a music source's label and 4 a quality's label.
 */
public final class a_2 implements x4.p_2 {
    public final int kind;
    public final Object value;

    public a_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text;
            switch (kind) {
                case 1:
                    text = ((LineChoice) value).displayName;
                    break;
                case 3:
                    text = ((MusicSource) value).label;
                    break;
                default:
                    text = ((Quality) value).label;
                    break;
            }
            e0.z3_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
