/*
 * Picks by id among three checks: an Active screen sharing check, a drawing call, and a test for
 * fast login Available while onboarding is InProgress.
 */
package devicesettings

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import fastlogin.FastLoginState
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt

// Several small lambdas share this class; [id] selects which one runs.
class StateConditions(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // The cast sits inside each branch because id 1 takes a DrawScope rather than a
                // GlobalState.
                val state = p1 as GlobalState
                val screenSharingState = state.deviceSettingsState.screenSharingState
                return screenSharingState is WorkoutLocaleState.Active
            }
            1 -> return SurveyTopBarComponentKt.f(p1 as androidx.compose.ui.graphics.drawscope.DrawScope)
            else -> {
                val globalState = p1 as GlobalState
                // Any id other than 0 or 1 reaches this branch. For example, a state with fast
                // login Available but onboarding not InProgress returns false.
                return globalState.fastLoginState is FastLoginState.Available && globalState.onboardingState is OnboardingState.InProgress
            }
        }
    }
}
