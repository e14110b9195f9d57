package analytics.bracelet

/**
 * Only toString is shared; when-branches and equality still treat it separately.
 */
data object ProvideConsentScreenRevisited : BandAction {
    // Shares its printed name with ProvideConsentScreenViewed
    override fun toString(): String = "ProvideConsentScreenViewed"
}
