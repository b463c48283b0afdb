/*
 * Resumption object for the owner's getWithAuth, with fields for a name, two Pair arrays and a key
 * carried across resumptions. m records the result, sets the top bit of flags and re-enters
 * getWithAuth with itself, so a JSONException from that call leaves m.
 */
package app.search;

import org.json.JSONException;

public final class ParseContinuation extends q4.c_2 {
    public Object result;
    public int flags;

    // Lifted state
    public String name;
    public kotlin.Pair[] values;
    public kotlin.Pair[] fields;
    public String key;

    // Owner
    public final TidalLyricsProvider owner;

    public ParseContinuation(TidalLyricsProvider owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) throws JSONException {
        this.result = result;
        this.flags |= 0x80000000;

        return owner.getWithAuth(null, this);
    }
}
