package bracelet.compose

import com.jalvivo.obvibex.reduxcore.feedback.BackClicked

/** The help issues screen's back action (HelpScreenLambda's): dispatches BackClicked, as the mapper's own mapToViewState does. */
internal class DispatchInitialActionEffect(private val mapper: HelpIssuesViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher(BackClicked)
    }
}
