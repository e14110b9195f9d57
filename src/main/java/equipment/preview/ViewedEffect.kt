/*
 * Invokes the item's viewed action, once per composition entry of EquipmentItem.
 */
package equipment.preview

public suspend fun viewedEffect(props: EquipmentItemProps) {
  props.viewed.action()
}
