package analytics.bracelet

/**
 * Still a separate object, so equality and type checks tell it apart.
 */
data object PrivacyPolicyLinkClicked : BandAction {
    // Shares its printed name with PrivacyPolicyClicked
    override fun toString(): String = "PrivacyPolicyClicked"
}
