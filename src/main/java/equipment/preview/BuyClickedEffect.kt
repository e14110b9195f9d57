/*
 * Passes the offset's value at run time to the clicked action.
 */
package equipment.preview

import kotlin.jvm.internal.Ref

public suspend fun buyClickedEffect(props: EquipmentItemProps, offset_: Ref.FloatRef) {
  props.clicked.action(offset_.element)
}
