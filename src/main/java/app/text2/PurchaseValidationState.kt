package app.text2

/**
 * Validation of the user's purchases: Initial before any validation ran, Failed when it could not
 * be done.
 */
sealed class PurchaseValidationState {

    data object Initial : PurchaseValidationState()

    data object Failed : PurchaseValidationState()
}
