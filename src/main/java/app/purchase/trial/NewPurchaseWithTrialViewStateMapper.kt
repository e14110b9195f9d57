/*
 * Holds the purchase screen's dependencies, and the coroutine classes in this package dispatch
 * actions through its actionsDispatcher. Its companion picks a ViewState from prosthetic and
 * mobility checks.
 */
package app.purchase.trial

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.userprofile.model.hasProstheticLimitation
import app.userprofile.model.hasLimitedMobility
import app.viewstate.ViewState
import user.hasLimitedMobility as hasLimitedMobilityFromUser
import user.hasProsthetics
import profilesync.LoadState
import app.onboarding.OnboardingState

class NewPurchaseWithTrialViewStateMapper(
    val skuFactory: TrialPairFactory,
    val actionsDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings
) {
    companion object {
        /**
         * While onboarding is in progress the checks read the onboarding container and loadState
         * is ignored; otherwise they read the loaded user. In both branches the prosthetic check
         * wins: a profile with both traits gives Loading, only limited mobility gives Error, and
         * neither gives Idle.
         */
        fun resolveTrialVariant(
            loadState: LoadState.Loaded,
            onboardingState: OnboardingState
        ): ViewState =
            when (onboardingState) {
                is OnboardingState.InProgress ->
                    when {
                        onboardingState.container.hasProstheticLimitation() ->
                            ViewState.Loading
                        onboardingState.container.hasLimitedMobility() ->
                            ViewState.Error
                        else ->
                            ViewState.Idle
                    }
                else ->
                    when {
                        loadState.user.hasProsthetics() -> ViewState.Loading
                        loadState.user.hasLimitedMobilityFromUser() -> ViewState.Error
                        else -> ViewState.Idle
                    }
            }
    }
}
