/*
 * A one-argument function whose Int selects one of four mappings over its stored object. Predicate
 * 0 maps GlobalState to the withdraw recovery view state, and 1 renders a map entry as key=value
 * text. Predicate 2 sets the image loaded flag in semantics, and any other value builds the height
 * onboarding view state. Both state mappings read GlobalState and wrap callbacks in ActionFlow, so
 * they run only when the screen invokes them.
 */
package app.restart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.semantics.imageLoadedKey
import coil3.compose.AsyncImagePainter.State as ImageStateHolder
import app.userprofile.model.Height
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import actions.ActionFlow
import di.factory3.HeightCompleteCollector
import di.factory3.HeightDependencies
import di.factory3.HeightLoadingCollector
import di.factory3.HeightMiniPhaseCollector
import di.factory3.HeightPhaseCollector
import kotlinx.coroutines.flow.FlowCollector
import heightview.HeightViewState as HeightState

class SwitchFunction1(
    private val predicate: Int,
    private val first: Any,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (predicate) {
        0 -> {
            // The mapper's dispatch methods are only captured here, and each one runs when its
            // matching ActionFlow is invoked.
            val mapper = first as WithdrawRecoveryConsentViewStateMapper
            val consentsState = (p1 as GlobalState).consentsState
            // showLoader stays true while either recovery consent, personalization or analytics,
            // is being changed.
            WithdrawRecoveryConsentViewState(
                showLoader = consentsState.changingConsents.contains(ConsentType.GETTING_BACK_PERSONALIZATION) || consentsState.changingConsents.contains(ConsentType.GETTING_BACK_ANALYTICS), backClick = ActionFlow { mapper.dispatchFirstAction() }, screenViewed = ActionFlow { mapper.dispatchPersonalizationAction() }, withdrawButtonClick = ActionFlow { mapper.dispatchSecondAction() }, cancelWithdrawButtonClick = ActionFlow { mapper.dispatchThirdAction() }
            )
        }
        1 -> {
            val map = first as AbstractMap<*, *>
            // A key or value that is the map itself prints as "(this Map)" rather than recursing
            // into the map's text. For example, the entry a=1 gives "a=1".
            val (key, value) = p1 as Map.Entry<*, *>
            "${if (key === map) "(this Map)" else key}=${if (value === map) "(this Map)" else value}"
        }
        2 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            // Only the Success image state counts as loaded, and any other state sets the flag to
            // false.
            val isLoaded = (first as MutableState<ImageStateHolder>).value is ImageStateHolder.Success
            semantics[imageLoadedKey] = isLoaded
            Unit
        }
        else -> {
            val dependencies = first as HeightDependencies
            val state = p1 as GlobalState
            when (val onboardingState = state.onboardingState) {
                OnboardingState.Idle -> HeightState.Idle
                is OnboardingState.InProgress -> {
                    // Takes the first Height item in the container. A missing item or a NaN height
                    // gives null, and other values are truncated toward zero, so 172.9 becomes
                    // 172.
                    val heightValue = onboardingState.container.items.filterIsInstance<Height>().firstOrNull()?.height?.takeIf { !it.isNaN() }?.toInt()
                    // Each callback creates its collector only when it fires, using the onboarding
                    // state captured here and the shared dependencies.
                    HeightState.Content(
                        height = heightValue, isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL, buttonTitle = dependencies.localizationProvider.getString(R.string.feature_onboarding_next), onNextButtonClicked = ActionFlow { cm: Int, isImperial: Boolean -> HeightPhaseCollector(onboardingState, dependencies)(cm, isImperial) }, onProgressCalculating = ActionFlow { cm: Int, isImperial: Boolean -> HeightLoadingCollector(dependencies)(cm, isImperial) }, hasProgressBar = ActionFlow { HeightMiniPhaseCollector(onboardingState, dependencies)() }, clearFocus = ActionFlow { flow: FlowCollector<Unit> ->
                            // Do nothing
                        }, onPauseClicked = ActionFlow { HeightCompleteCollector(dependencies)() }, isHealthConnectEnabled = onboardingState.hasSyroNorConfig()
                    )
                }
            }
        }
    }
}
