package calorie.gallery.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gallery preview dismissed (written from its caller, aisummary.DualModeAction's preview mode,
 * which raises its flag first): runs the preview's close handler. The completion is left null by
 * the caller.
 */
class DismissPreviewCoroutine(
    private val viewState: CalorieTrackerGalleryPreviewViewState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.closeClicked.action()
    }
}
