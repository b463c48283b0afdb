/*
 * Maps an Integer input to a signed, scaled Integer offset; kind picks the scale factor and negate
 * picks the sign, though the two first cases read the flag in opposite ways.
 */
package app.ui;

public final class OffsetMapper implements x4.l_2 {
    public final int kind;
    public final boolean negate;

    public OffsetMapper(int index, boolean negate) {
        this.kind = index;
        this.negate = negate;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                {
                    // Kind 0 inverts the flag: 100 gives -18 when negate is false and 18 when it
                    // is true. Float casts truncate toward zero.
                    int offset = (int) (intValue * 0.18F);
                    return Integer.valueOf(this.negate ? offset : -offset);
                }
            case 1:
                {
                    int offset = (int) (intValue * 0.1F);
                    if (this.negate) {
                        offset = -offset;
                    }
                    return Integer.valueOf(offset);
                }
            case 2:
                // Integer division truncates toward zero, so 10 with negate false gives -10 / 3 =
                // -3.
                return Integer.valueOf((!this.negate ? -intValue : intValue) / 3);
            default:
                return Integer.valueOf((this.negate ? -intValue : intValue) / 4);
        }
    }
}
