/*
 * Maps the global state to a new LanveToViewState on every call. From the state it reads only the
 * login check and the onboarding flow. Every event field gets a new ActionFlow with a null first
 * argument, bound to a fixed action from the holder.
 */
package app.lanveto

import actions.ActionFlow
import app.chat.factory.GlobalState
import scale.viewstate.MyScaleActionHolder
import profilesync.isB2bState

class LanveToViewStateMapper(
    private val actions: MyScaleActionHolder,
) : (GlobalState) -> LanveToViewState {
    /**
     * No fields are cached between calls, so isLoggedIn and onboardingFlow always reflect the
     * state passed in.
     */
    override fun invoke(state: GlobalState): LanveToViewState {
        return with(state) {
            // The nested with blocks bring these receivers into scope, so isB2bState() and
            // onboardingFlow resolve against them without qualification.
            with(userState.userPropertiesState) {
                with(scaleState) {
                    // Each event field is tied to a different holder action. For example,
                    // backClicked maps to ON_DISPATCH_STEP_2.
                    LanveToViewState(
                        screenViewed = ActionFlow(null, actions.ON_DISPATCH_STEP_1),
                        backClicked = ActionFlow(null, actions.ON_DISPATCH_STEP_2),

                        loginClicked = ActionFlow(null, actions.FIRST_ACTION),
                        createAccountClicked = ActionFlow(null, actions.SECOND_ACTION),
                        isLoggedIn = isB2bState(),
                        onboardingFlow = onboardingFlow,
                        skipClicked = ActionFlow(null, actions.THIRD_ACTION),
                        setupNowClicked = ActionFlow(null, actions.SETUP_ACTION),
                        bluetoothEnableRequested = ActionFlow(null, actions.NEXT_ACTION),
                        locationEnableRequested = ActionFlow(null, actions.DONE_ACTION),
                        bluetoothEnableResult = ActionFlow(null, actions.CONSENT_ACTION),
                        locationEnableResult = ActionFlow(null, actions.CONSENT_STEP),
                    )
                }
            }
        }
    }
}
