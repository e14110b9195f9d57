/*
 * Turns the buy button's click into a no-argument callback that launches buyClickedEffect in the
 * given scope, so the click handler itself never suspends.
 */
package equipment.preview

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class BuyClickLauncher(
  private val scope: CoroutineScope,
  private val props: EquipmentItemProps,
  private val offset: Ref.FloatRef,
) : () -> Unit {
  public override fun invoke() {
    scope.launch { buyClickedEffect(props,offset) }
  }
}
