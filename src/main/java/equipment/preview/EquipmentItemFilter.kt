/*
 * A predicate selected by kind. Kind 0 casts to EquipmentItemProps and passes items without a
 * store item. Any other kind casts to GlobalState and needs a checked or pending agreement plus a
 * pending deep-link validation. A wrong value type throws ClassCastException.
 */
package equipment.preview

import agreement.AgreementState
import app.deeplink2.DeepLinkResult2
import app.chat.factory.GlobalState

public class EquipmentItemFilter(
    private val kind: Int,
) : (Any) -> Boolean {
  public override operator fun invoke(value: Any): Boolean = when (kind) {
    0->{ value as EquipmentItemProps
        value.storeItem==null
    }
    else -> { value as GlobalState
     value.userState.agreementState.let {
      (it is AgreementState.HasAgreementStatus.CheckedState || it is AgreementState.HasAgreementStatus.PendingState)
          && value.deepLinksState is DeepLinkResult2.PendingValidation<*>
    }
      }
  }
}
