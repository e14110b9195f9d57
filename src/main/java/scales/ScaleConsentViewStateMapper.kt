package scales

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.goals.ui.ScaleConsentViewState
import app.redux.ActionDispatcher
import app.scale.ScanMode
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consents2.isGranted
import dagger.internal.Factory
import dagger.internal.Provider
import scale.viewstate.ScaleAnalyticsConsentToggle
import scale.viewstate.ScaleConsentActionHolder
import scale.viewstate.ScaleConsentActionLambda
import scale.viewstate.ScaleConsentPairLambda
import scale.viewstate.ScaleConsentSecondActionLambda
import scale.viewstate.ScaleConsentToggleStep
import scale.viewstate.ScaleConsentTrackAction
import scale.viewstate.ScalePersonalDataConsentToggle

/**
 * Makes the scale consent screen's view-state mapper over the action dispatcher.
 */
class ScaleConsentViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ScaleConsentViewStateMapper.Mapper> {

    override fun get(): Mapper = Mapper(ScaleConsentActionHolder(actionDispatcherProvider.get()))

    /**
     * Maps the app state to the scale consent view state, as app.health.dao.HealthSourceLambda's
     * view-state branch does: all seven action flows wrap the same holder; the QR flag is the scale
     * onboarding's QR scan, the loader flag that either scale consent is granted.
     */
    class Mapper(private val holder: ScaleConsentActionHolder) {
        fun prepareForUi(state: GlobalState): ScaleConsentViewState {
            val consentsState = state.consentsState
            return ScaleConsentViewState(
                ActionFlow(null, ScaleConsentToggleStep(holder)::invoke),
                ActionFlow(null, ScaleConsentPairLambda(holder)::invoke),
                ActionFlow(null, ScaleConsentActionLambda(holder)::invoke),
                ActionFlow(null, ScaleConsentSecondActionLambda(holder)::invoke),
                ActionFlow(null, ScaleAnalyticsConsentToggle(holder)::invoke),
                ActionFlow(null, ScalePersonalDataConsentToggle(holder)::invoke),
                ActionFlow(null, ScaleConsentTrackAction(holder)::invoke),
                state.scaleState.onboardingFlow is ScanMode.QrCode,
                consentsState.isGranted(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA) ||
                    consentsState.isGranted(ConsentType.SCALE_ANALYTICS),
            )
        }
    }
}
