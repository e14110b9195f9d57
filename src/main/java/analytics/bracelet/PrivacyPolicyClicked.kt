/*
 * Singleton action; PrivacyPolicyLinkClicked prints this same name but stays a distinct object.
 */
package analytics.bracelet

data object PrivacyPolicyClicked : BandAction
