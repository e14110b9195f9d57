/*
 * Turns each supported general issue type into a one-entry custom field map for Zendesk tickets.
 */
package viewmodel.factory

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.BillingInquiries
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.CancelSubscription
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.FitnessAdvice
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.MissingFeatures
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.OtherQuestions
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType.GeneralIssue.TechnicalIssues
import viewmodel.factory.ZendeskHelper.ZENDESK_TAG_CUSTOM_FIELD_ID

internal class ZendeskTagProviderImpl : ZendeskTagProvider {
    /**
     * The returned map has exactly one key, ZENDESK_TAG_CUSTOM_FIELD_ID. For example,
     * TechnicalIssues yields that key mapped to "sdk_technical_issues". Any GeneralIssue outside
     * the six listed branches makes error() throw IllegalStateException, so a new issue type needs
     * its own branch here.
     */
    override fun getCustomFieldIds(issueType: IssueType.GeneralIssue): Map<Long, String> =
        mapOf(
            ZENDESK_TAG_CUSTOM_FIELD_ID to when (issueType) {
                FitnessAdvice -> "sdk_fitness_advice"
                MissingFeatures -> "sdk_missing_features"
                BillingInquiries -> "sdk_billing_inquiries"
                TechnicalIssues -> "sdk_technical_issues"
                // The tag text does not follow the issue name here: CancelSubscription maps to a
                // subscription_cancellation tag.
                CancelSubscription -> "sdk_subscription_cancellation"
                OtherQuestions -> "sdk_other_questions"
                else -> error("$issueType is not supported by zendesk")
            }
        )
}
