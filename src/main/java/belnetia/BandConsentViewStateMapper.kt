package belnetia

import actions.ActionFlow
import app.band.state.BraceletsState
import app.band.state.SimpleOption
import app.redux.ActionDispatcher
import app.state2.AcceptButtonClickHandler
import app.state2.AnalyticalPurposesCheckBoxHandler
import app.state2.BandConsentViewState
import app.state2.CloseButtonClickHandler
import app.state2.PrivacyPolicyClickHandler
import app.state2.ProvisionOfServicesCheckBoxHandler
import app.state2.ScreenViewedHandler
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.isGranted
import dagger.internal.Factory
import dagger.internal.Provider
import app.state2.BandConsentViewStateMapper as HandlerHolder

/**
 * Makes the band consent screen's view-state mapper over the action dispatcher; kind is the
 * injector's binding index and selects nothing here.
 */
class BandConsentViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<BandConsentViewStateMapper.Mapper> {

    override fun get(): Mapper = Mapper(HandlerHolder(actionDispatcherProvider.get()))

    /**
     * Maps the bracelets and consents slices to the band consent view state, as the scale consent
     * mapper does: every action flow wraps a handler over the same holder; the QR flag is the
     * band's QR onboarding (OptionB, what SetupMode.SetQrCode sets), the loader flag that either
     * band consent is granted.
     */
    class Mapper(private val holder: HandlerHolder) {
        fun map(braceletsState: BraceletsState, consentsState: ConsentsState): BandConsentViewState =
            BandConsentViewState(
                isQrFlow = braceletsState.onboardingFlow == SimpleOption.OptionB,
                showLoader = consentsState.isGranted(ConsentType.BAND_PERSONAL_SENSITIVE_DATA) ||
                    consentsState.isGranted(ConsentType.FIRMWARE_ANALYTICS),
                acceptButtonClick = ActionFlow(null, AcceptButtonClickHandler(holder)::invoke),
                closeButtonClick = ActionFlow(null, CloseButtonClickHandler(holder)::invoke),
                screenViewed = ActionFlow(null, ScreenViewedHandler(holder)::invoke),
                analyticalPurposesCheckBoxClick = ActionFlow(null, AnalyticalPurposesCheckBoxHandler(holder)::invoke),
                provisionOfServicesCheckBoxClick = ActionFlow(null, ProvisionOfServicesCheckBoxHandler(holder)::invoke),
                privacyPolicyClick = ActionFlow(null, PrivacyPolicyClickHandler(holder)::invoke),
            )
    }
}
