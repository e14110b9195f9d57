/*
 * Turns a selected ScaleActivationSource into background work: each call builds an
 * IxleZaActivationSuspend for viewState and that source and launches it in scope.
 */
package scale.debug

import kotlinx.coroutines.launch
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import kotlinx.coroutines.CoroutineScope

/**
 * Launches the activation coroutine for the selected source in [scope].
 */
internal class ScaleActivationHandler(
    private val viewState: IxleZaViewState,
    private val scope: CoroutineScope,
) : Function1<ScaleActivationSource, Unit> {

    override fun invoke(source: ScaleActivationSource) {
        val coroutine = IxleZaActivationSuspend(viewState, source, null)
        // The returned Job is dropped, so a call neither waits for its work nor cancels earlier
        // launches.
        scope.launch(block = coroutine)
    }
}
