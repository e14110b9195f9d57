package consent.screen

import actions.ActionFlow
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

/**
 * Loaded is the only state. Its string ids default to the health data processing text, so showing
 * another consent requires overriding all four ids.
 */
internal sealed interface ConsentViewState {
    data class Loaded(
        @StringRes val titleResId: Int = R.string.onboarding_consent_health_data_processing_title,
        @StringRes val descriptionResId: Int = R.string.onboarding_consent_health_data_processing_description,
        @StringRes val thirdPartyLinkResId: Int = R.string.onboarding_consent_health_data_processing_link_third_party,
        @StringRes val privacyPolicyLinkResId: Int = R.string.onboarding_consent_health_data_processing_link_privacy_policy,
        val viewed: ActionFlow<suspend () -> Unit>,
        val shouldCloseAppOnBack: Boolean,
        val onAgreeClick: ActionFlow<suspend () -> Unit>,
        val onThirdPartySolutionsClick: ActionFlow<suspend () -> Unit>,
        val onPrivacyPolicyClick: ActionFlow<suspend () -> Unit>,
        val onSkipClick: ActionFlow<suspend () -> Unit>,
    ) : ConsentViewState
}
