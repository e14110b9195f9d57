/*
 * Folds onboarding actions into install-config state: a load failure becomes ErrorState, a saved
 * derived config becomes a fresh LoadedState with the web-flow flag cleared, and unlisted actions
 * keep the state.
 */
package onboarding.autologin

internal object OnboardingReducer : (InstallConfigState, OnboardingAction) -> InstallConfigState  {
    override fun invoke(lastState: InstallConfigState, action: OnboardingAction): InstallConfigState {
        return when (action) {
            is OnboardingAction.InstallConfigLoadingFailed -> InstallConfigState.ErrorState(action.error)
            is OnboardingAction.DerivedInstallConfigSaved -> InstallConfigState.LoadedState(action.remarketingConfig, false)
            is OnboardingAction.SkipWebPurchaseFlow -> {
                // Skip and back both set the flag, but only on LoadedState; from Idle or Error the
                // action leaves state unchanged.
                if (lastState is InstallConfigState.LoadedState) lastState.withWebFlowPassed() else lastState
            }
            is OnboardingAction.BackOnWebPurchaseFlow -> {
                if (lastState is InstallConfigState.LoadedState) lastState.withWebFlowPassed() else lastState
            }
            else -> lastState
        }
    }
}
