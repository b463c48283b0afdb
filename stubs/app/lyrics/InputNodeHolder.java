// Stand-in for Compose's text-input node holder as the library copy app/lyrics/TextInputModifierNode claims and releases it.
package app.lyrics;

public class InputNodeHolder {
    public Object a;
    public final void k(Object node) { if (this.a == node) { this.a = null; } }
}
