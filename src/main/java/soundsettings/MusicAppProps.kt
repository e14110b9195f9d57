/*
 * Pairs a music app's description with the action flow that runs when its row is clicked.
 */
package soundsettings

import actions.ActionFlow
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation

data class MusicAppProps(
    val appInfo: MusicAppInfo,
    val clicked: ActionFlow<suspend () -> Unit>,
)
