// Stand-in for activity-compose's OnBackInstance (internal), as the library case 9 of
// app/lyrics/ResumableTask drives it: the progress channel, whether back is predictive, and the
// handler that collects the progress flow. The real library runs its own copy.
package app.backhandler

import androidx.activity.BackEventCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

abstract class BackProgressSession(private val predictiveBack: Boolean) {
    val progressChannel = Channel<BackEventCompat>(Channel.BUFFERED)

    fun isPredictiveBack(): Boolean = predictiveBack

    abstract suspend fun onBack(progress: Flow<BackEventCompat>)
}
