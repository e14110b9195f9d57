package deactivation

/**
 * Why a device is being deactivated; handlers of the deactivate actions branch on it.
 */
sealed class DeactivationScenario {
    /** A plain removal, e.g. confirmed from the delete-band sheet. */
    data object Default : DeactivationScenario()
}
