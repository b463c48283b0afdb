// Stand-in for Compose's platform text-input session holder as the library copy in
// app/lyrics/TrackResolveCoroutine (case 13) keeps it: a is the session's job, b its value.
package t0

import kotlinx.coroutines.Job

class t_2(val a: Job, val b: Any?)
