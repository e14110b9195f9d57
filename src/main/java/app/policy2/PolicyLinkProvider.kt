/*
 * Resolves each PolicyType to a PolicyInfo that pairs a localized title with a fixed web link.
 * Only the title depends on localization; links are constant strings. The when has no else branch,
 * so adding a PolicyType value fails compilation until a branch is added here.
 */
package app.policy2

import app.locale.formatting.LocalizedStrings
import app.policy3.PolicyInfo
import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R

class PolicyLinkProvider(
    private val localizationProvider: LocalizedStrings,
) : PolicyInfoProvider {

    /**
     * Titles are fetched from LocalizedStrings on every call and are not cached here.
     */
    override fun policyInfoFor(type: PolicyType): PolicyInfo {
        return when (type) {
            PolicyType.PRIVACY_POLICY -> PolicyInfo(
                title = localizationProvider.getString(R.string.legal_privacy_policy),
                link = "https://fitcoach.example/privacy-policy",
            )

            // This link has a fixed language segment in its path, unlike most of the other links.
            PolicyType.CONSUMER_HEALTH_DATA_PRIVACY_POLICY -> PolicyInfo(
                title = localizationProvider.getString(R.string.feature_profile_consumer_health_data),
                link = "https://fitcoach.example/en/consumer-health-data-privacy-policy",
            )

            PolicyType.TERMS_OF_USE -> PolicyInfo(
                title = localizationProvider.getString(R.string.legal_terms_of_use),
                link = "https://fitcoach.example/terms",
            )

            PolicyType.SUBSCRIPTION_TERMS -> PolicyInfo(
                title = localizationProvider.getString(R.string.legal_billing_terms),
                link = "https://fitcoach.example/subscription-terms",
            )

            PolicyType.REFERRAL_PROGRAM_TERMS -> PolicyInfo(
                title = localizationProvider.getString(R.string.referral_program_terms_and_conditions_title),
                link = "https://fitcoach.example/referral-terms",
            )

            // The two challenge-rule types share the same title resource and differ only in link,
            // so callers cannot tell them apart by title.
            PolicyType.CHALLENGE_RULES -> PolicyInfo(
                title = localizationProvider.getString(R.string.my_challenge_official_rules_title),
                link = "https://quiz.fitcoach.example/challenge-legal-page",
            )

            PolicyType.UPDATED_CHALLENGE_RULES -> PolicyInfo(
                title = localizationProvider.getString(R.string.my_challenge_official_rules_title),
                link = "https://quiz.fitcoach.example/en/challenges-legal-page",
            )
        }
    }
}
