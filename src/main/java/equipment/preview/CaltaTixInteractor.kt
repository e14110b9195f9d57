package equipment.preview

import actions.ActionFlow
import app.collections.WorkoutAction
import app.today.soltebex.ImageSource
import app.redux.ActionDispatcher
import app.workout.model.StoreEquipmentItem
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * Maps a workout preview's equipment to its rows (written from its callers: CaltaTixViewStateMapper's
 * `equipmentMapper.map(caltaTix)`, the rows' `viewed`/`clicked` flows and the package's effects). A piece
 * with a store or app link is a store item: seeing it sends ViewedLinkedEquipment (equipmentPropsMapEffect),
 * a tap opens the store with the visible fraction the row gives. Distance workouts carry no equipment.
 */
class CaltaTixInteractor(val dispatcher: ActionDispatcher) {

    fun map(caltaTix: WorkoutEstimate): List<EquipmentItemProps> {
        val workout = caltaTix.workout as? Training.FitnessTraining ?: return emptyList()
        return workout.equipment.map { item ->
            val storeItem = if (item.storeProductLink != null || item.appProductLink != null) {
                StoreEquipmentItem(item.id, item.name, item.storeProductLink, item.appProductLink)
            } else {
                null
            }
            EquipmentItemProps(
                id = item.id,
                name = item.name,
                image = ImageSource.ImageFromUrl(item.imageUrl),
                storeItem = storeItem,
                viewed = ActionFlow<suspend () -> Unit>(null) {
                    if (storeItem != null) equipmentPropsMapEffect(this@CaltaTixInteractor, storeItem)
                },
                clicked = ActionFlow<suspend (Float) -> Unit>(null) { visibleFraction ->
                    if (storeItem != null) dispatcher.dispatch(WorkoutAction.OpenEquipmentStore(storeItem, visibleFraction))
                },
            )
        }
    }
}
