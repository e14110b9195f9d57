package app.lanveto

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The location settings prompt's answer: reports on the scope whether the user turned location on. */
class SupportRequestHandler(
    val viewState: LanveToViewState,
    val scope: CoroutineScope,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        scope.launch { viewState.locationEnableResult.action(result.resultCode == Activity.RESULT_OK) }
    }
}
