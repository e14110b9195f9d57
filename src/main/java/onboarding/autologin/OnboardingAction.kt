/*
 * Lists the onboarding actions that the reducer folds into install-config state and that the
 * side-effect handlers react to, with auth data, deep-link params, conversion data or errors as
 * payloads.
 */
package onboarding.autologin

import redux.ReduxAction
import billing.pricing.PlayConfigBase

internal sealed interface OnboardingAction : ReduxAction {
    data object BackOnWebPurchaseFlow : OnboardingAction

    public data object SkipWebPurchaseFlow : OnboardingAction

    public data class TryAutoFill(public val authData: String?) : OnboardingAction

    data class DerivedInstallConfigSaved(public val remarketingConfig: PlayConfigBase) : OnboardingAction

    data class DeepLinkSubReceived(public val params: InstallConfigDeepLinkParams) : OnboardingAction

    /**
     * The hash depends on conversionData alone, so it stays consistent with the generated equals,
     * which also compares only conversionData.
     */
    data class InstallConfigDataLoaded(public val conversionData: Map<String, kotlin.Any?>) : OnboardingAction {
        // The forced flag is always false for this action.
        override fun hashCode(): Int = conversionData.hashCode() * 31 + false.hashCode()

        override fun toString(): String = "InstallConfigDataLoaded(conversionData=$conversionData, forced=false)"
    }

    data class InstallConfigLoadingFailed(public val error: kotlin.Throwable) : OnboardingAction
}
