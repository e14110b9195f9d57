/*
 * Models the purchase flow as Initial, Loading, or a ValidatedState holding a purchase state and a
 * validation state. Initial and Loading keep the defaults: a null purchaseState and Initial
 * validation. ValidatedState subclasses override both as non-null.
 */
package purchase.flow

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import app.text2.PurchaseValidationState

sealed class PurchaseFlowState(
  open val purchaseState: PurchaseState? = null,
  open val validationState: PurchaseValidationState = PurchaseValidationState.Initial
) {
  data object Initial : PurchaseFlowState()
  data object Loading : PurchaseFlowState()
  sealed class ValidatedState(
    override val purchaseState: PurchaseState,
    override val validationState: PurchaseValidationState
  ) : PurchaseFlowState(purchaseState, validationState) {
    data class Updating(
      override val purchaseState: PurchaseState,
      override val validationState: PurchaseValidationState
    ) : ValidatedState(purchaseState, validationState)

    data class Loaded(
      override val purchaseState: PurchaseState,
      override val validationState: PurchaseValidationState
    ) : ValidatedState(purchaseState, validationState)

    /**
     * Failed keeps only the error and fixes its states to NoPurchases and a Failed validation, so
     * readers of ValidatedState still get non-null values.
     */
    data class Failed(
      val error: Throwable
    ) : ValidatedState(PurchaseState.NoPurchases, PurchaseValidationState.Failed)
  }
}
