/*
 * Runs as the success action of the request built by StoriesNextClickedWithdrawConsents. It ends
 * the consent request in the UI. It reports analytical-consent success if the consent set contains
 * CYCLE_ANALYTICAL_DATA, then moves the stories one page forward.
 */
package app.dalnolor.continuations

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import app.stories.StoriesAction
import app.stories.StoriesState
import redux.UiEffect

internal class StoriesNextClickedSuccessHandler(
    val middleware: DalnoLorMiddlewareImpl,
    val consents: Set<ConsentType>,
    val onboardingState: DalnoLorOnboardingState.Flow,
    val progress: StoriesState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        middleware.uiEffectDispatcher.emitEffect(UiEffect.ConsentRequestFinished)
        if (ConsentType.CYCLE_ANALYTICAL_DATA in consents) {
            middleware.actionDispatcher.dispatch(
                DalnoLorAction.AnalyticalConsentAgreeSuccess(
                    isFromGeneralOnboarding = onboardingState.scenario ==
                        DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL,
                ),
            )
        }
        // Throws ClassCastException unless progress is ShowingState; after this line, progress is
        // smart-cast.
        progress as StoriesState.ShowingState
        // Example: on page 2 it dispatches PageChanged from 2 to 3.
        middleware.actionDispatcher.dispatch(
            StoriesAction.PageChanged(
                fromPageIndex = progress.pageIndex,
                toPageIndex = progress.pageIndex + 1,
            ),
        )
    }
}
