// Stand-in for the merged callback class of MusicRequestTask's library cases: a
// cancellation handler (case 22) and a scroll block (cases 24, 25); compile-only.
package app.callbacks

class CallbackAction(val id: Int, val first: Any?, val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
