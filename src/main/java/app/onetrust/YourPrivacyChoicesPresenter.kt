package app.onetrust

import actions.ActionFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.consent.OneTrustConsentParams
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import userredux.isLoggedIn

/**
 * The privacy choices screen's view model (written from its callers: PrivacyChoicesFactory builds it,
 * PrivacyChoicesContent collects [stateFlow], the save/reject tasks call [coordinator], the preference
 * center task opens [oneTrustSdk]'s UI). A signed-in user gets [PrivacyChoicesViewState.LoggedUser],
 * anyone else [PrivacyChoicesViewState.NonLoggedUser]; their callbacks are the DispatchPrivacyAction*
 * pieces over the mapper (opting out or in followed by OptedIn; the ePrivacy settings link sends
 * OpenOneTrustSettingsScreen). Whether the user opted out is the consent SDK's stored status of the general
 * category (0 = consent withdrawn).
 */
class YourPrivacyChoicesPresenter(
    stateMachine: GlobalStateMachine,
    private val mapper: YourPrivacyChoicesViewStateMapper,
    @JvmField val coordinator: PrivacyChoicesCoordinator,
    @JvmField val oneTrustSdk: OTPublishersHeadlessSDK,
) : ViewModel() {

    @JvmField
    val stateFlow: StateFlow<PrivacyChoicesViewState> = stateMachine.state
        .map(::mapToViewState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, mapToViewState(stateMachine.state.value))

    private fun mapToViewState(state: GlobalState): PrivacyChoicesViewState {
        val isUserOptedOut =
            oneTrustSdk.getConsentStatusForGroupId(OneTrustConsentParams.generalConsentCategory) == 0
        val viewed = ActionFlow(action = DispatchPrivacyActionOne(mapper)::invoke)
        // Opting out or in is followed by OptedIn with the time (the snackbar that tells of it).
        val optOut = ActionFlow<suspend () -> Unit>(action = {
            DispatchPrivacyActionThree(mapper)()
            DispatchTimestampAction(mapper)()
        })
        return if (state.userState.userPropertiesState.isLoggedIn()) {
            PrivacyChoicesViewState.LoggedUser(isUserOptedOut, viewed, optOut)
        } else {
            PrivacyChoicesViewState.NonLoggedUser(
                isUserOptedOut = isUserOptedOut,
                viewed = viewed,
                optOut = optOut,
                optIn = ActionFlow(action = {
                    DispatchPrivacyActionFive(mapper)()
                    DispatchTimestampActionFour(mapper)()
                }),
                privacyPolicyClicked = ActionFlow(action = DispatchPrivacyActionSix(mapper)::invoke),
                logIn = ActionFlow(action = DispatchPrivacyActionSeven(mapper)::invoke),
                ePrivacySettingsClicked = ActionFlow(action = {
                    mapper.actionDispatcher.dispatch(OneTrustAction.OpenOneTrustSettingsScreen)
                }),
            )
        }
    }
}
