// Stand-ins for Compose foundation's legacy text-input adapter (LegacyPlatformTextInputServiceAdapter,
// internal), its session cancel handler and platform state holder, as the library cases 26 and 28 of
// app/lyrics/ResumableTask use them; TextInputSessionScope is the real PlatformTextInputSessionScope.
// The real library runs its own copy: called members only.
package app.platform

import androidx.compose.ui.platform.PlatformTextInputSessionScope
import app.textinput.InputSession
import java.util.concurrent.atomic.AtomicReference

typealias TextInputSessionScope = PlatformTextInputSessionScope

/** The platform side of text input: it shows the input method. */
interface PlatformInputService {
    fun startInput()

    fun stopInput()
}

/** The text-input service: its platform service and its current session. */
class LegacyInputService(val platformService: PlatformInputService) {
    val currentSession = AtomicReference<InputSession?>(null)
}

/** The adapter that the legacy text field's input goes through. */
class LegacyTextInputAdapter(val inputService: LegacyInputService)

/** Ends the adapter's session on cancellation (kind 2): the platform stops input, the session is cleared. */
class SessionCancelHandler(private val kind: Int, private val scope: Any?, private val adapter: LegacyTextInputAdapter) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        adapter.inputService.platformService.stopInput()
        adapter.inputService.currentSession.set(null)
    }
}

/** The platform's text-input state that the state flow's values go to. */
open class PlatformStateHolder
