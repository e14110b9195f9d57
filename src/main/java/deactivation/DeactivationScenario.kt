package deactivation

/**
 * Why a device is being deactivated; handlers of the deactivate actions branch on it.
 */
sealed class DeactivationScenario {
    /** A plain removal, e.g. confirmed from the delete-band sheet. */
    data object Default : DeactivationScenario()

    /** Removed from the band settings screen. */
    data object PelviVan : DeactivationScenario()

    /** Removed when the user confirms withdrawing the data-sharing consent. */
    data object ShareDataConsentConfirm : DeactivationScenario()

    /** Removed when the user withdraws the band consent. */
    data object BandWithdrawConsent : DeactivationScenario()
}
