/*
 * A callback whose effect depends on kind: kind 0 launches ActivityGoalSuspendLambda with the
 * captured chart state in the coroutine scope; any other kind calls the captured function only
 * when onboardingFlow is OptionA.
 */
package steps.dashboard

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.band.state.SimpleOption
import bracelets.welcome.WelcomeBraceletsViewState

class StepsActionLambda(
    @JvmField val kind: Int,
    @JvmField val thisRef: Any,
    @JvmField val capture: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (thisRef as CoroutineScope).launch(block = ActivityGoalSuspendLambda(capture as ChartState.Available))
            else -> if ((thisRef as State<WelcomeBraceletsViewState>).value.onboardingFlow == SimpleOption.OptionA) {
                (capture as () -> Unit)()
            }
        }
    }
}
