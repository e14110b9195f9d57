/*
 * Immutable snapshot of what the consent screen renders: string resource ids, checkbox
 * availability and values, a loader flag, the limitation list and the suspend handlers it calls on
 * user events.
 */
package onboarding.eltalio.consent

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.EltaLio

public data class EltaLioConsentViewState(
    val titleResId: Int,
    val useUpdatedTextStyle: Boolean,
    val descriptionResId: Int,
    val thirdPartyLinkResId: Int?,
    val privacyPolicyLinkResId: Int,
    val thirdPartySolutionsTitleResId: Int,
    val thirdPartySolutionsDescriptionResId: Int,
    val thirdPartySolutionsPrivacyPolicyLinkResId: Int?,
    val analyticsCheckboxAvailable: Boolean,
    val analyticsConsent: Boolean,
    val personalizationConsent: Boolean,
    val showLoader: Boolean,
    val actions: Actions,
    val limitations: List<EltaLio>,
) {

    /**
     * Each flow carries the handler for one user event. onAgreeClick takes the analytics and
     * personalization states as a pair, in that order.
     */
    public data class Actions(
        val viewed: ActionFlow<suspend () -> Unit>,
        val onAnalyticsCheckboxStateChanged: ActionFlow<suspend (Boolean) -> Unit>,
        val onPersonalizationCheckboxStateChanged: ActionFlow<suspend (Boolean) -> Unit>,
        val onAgreeClick: ActionFlow<suspend (Pair<Boolean, Boolean>) -> Unit>,
        val onThirdPartySolutionsClick: ActionFlow<suspend () -> Unit>,
        val onPrivacyPolicyClick: ActionFlow<suspend () -> Unit>,
        val onBackClick: ActionFlow<suspend () -> Unit>,
    )
}
