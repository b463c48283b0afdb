// Stand-in: app.music.sync.ValueRecord is the shape of Compose's internal RememberObserverHolder (a
// remembered value as a slot holds it), as merged library code in the first commit reads it.
package app.music.sync;

public final class ValueRecord {
    public final Object value;

    public ValueRecord(Object value) {
        this.value = value;
    }
}
