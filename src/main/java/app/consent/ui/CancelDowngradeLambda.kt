package app.consent.ui

import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The system back of the childhood trauma story's page, as ChildhoodTraumaStoriesContent's
 * BackHandler builds it: reported as a device interaction for [page] (skipped where the page has no
 * back action).
 */
internal class CancelDowngradeLambda(
    private val page: ChildhoodTraumaStoriesPage,
    private val scope: CoroutineScope,
    private val viewState: ChildhoodTraumaStoriesViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { DeviceInteractionEffect(viewState, page) }
    }
}
