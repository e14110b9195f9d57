/*
 * Small zero-argument function objects that capture a receiver when built and act on it only when
 * invoked.
 */
package app.onboarding.weight

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.onboarding.screens.weight.current.CurrentWeightFragment
import common.viewmodel.SimpleViewModelProviderFactory

private class CurrentWeightLambda(
    private val receiver: CurrentWeightFragment,
) : Function0<SimpleViewModelProviderFactory<CurrentWeightViewModel>> {
    /**
     * Builds a new factory on each call, reading the fragment's viewModelProvider at call time.
     */
    override fun invoke(): SimpleViewModelProviderFactory<CurrentWeightViewModel> =
            SimpleViewModelProviderFactory(receiver.viewModelProvider)
}

private class SetTrueLambda(
        private val receiver: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Writing the state's value notifies any Compose readers of the change.
        receiver.value = true
    }
}

private class InvokeWithNullLambda(
        private val receiver: Function1<Any?, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // Passes null, so the receiver must accept a null argument.
        receiver.invoke(null)
    }
}
