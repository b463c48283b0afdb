// Stand-in for Compose's text-field state as the library copies in app/lyrics use it.
package y;

public abstract class m0_2 {
    public abstract Object d();
}
