/*
 * A click handler that launches BelnoRexEffect5 only when the onboarding flow equals
 * ScanMode.Default. In any other flow the click does nothing.
 */
package app.ui.compose2

import app.scale.ScanMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScaleCheckAction(
    val viewModel: WelcomeScalesViewState,
    val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        if (viewModel.onboardingFlow == ScanMode.Default) {
            scope.launch(block = BelnoRexEffect5(viewModel))
        }
    }
}
