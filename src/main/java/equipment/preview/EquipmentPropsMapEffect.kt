/*
 * Dispatches a ViewedLinkedEquipment workout action for the store item through the mapper's
 * dispatcher.
 */
package equipment.preview

import app.collections.WorkoutAction
import app.workout.model.StoreEquipmentItem

public suspend fun equipmentPropsMapEffect(mapper: EquipmentItemsMapper, storeItem: StoreEquipmentItem) {
  mapper.dispatcher.dispatch(WorkoutAction.ViewedLinkedEquipment(storeItem))
}
