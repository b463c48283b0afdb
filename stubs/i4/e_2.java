// Stand-in (compile only): the state that app/ui/SelectionResetAction reads (a, the value it copies;
// f, finished). Its one caller, MusicLambda's case 7 (which nothing creates), hands it the update
// result, so update.ThrottleResult extends it; the root dismisses the update banner itself.
package i4;

public class e_2 {
    public Integer a;
    public boolean f;
}
