// Stand-in for Compose's focus state as the library copy app/lyrics/DispatchLambda reads it (a: focused).
package y0;

public final class m_2 {
    public boolean a;
}
