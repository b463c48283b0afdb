// Stand-in for Compose UI's TextInputSession as the library case 26 of app/lyrics/ResumableTask
// opens it over the legacy adapter's service (app.platform). The real library runs its own copy.
package app.textinput

import app.platform.LegacyInputService
import app.platform.PlatformInputService

class InputSession(val service: LegacyInputService, val platform: PlatformInputService)
