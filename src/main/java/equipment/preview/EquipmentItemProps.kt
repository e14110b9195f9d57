/*
 * Data for one equipment row. A null storeItem hides the buy button and disables row clicks. The
 * two action flows receive viewed and clicked events.
 */
package equipment.preview

import actions.ActionFlow
import app.workout.model.StoreEquipmentItem
import app.today.soltebex.ImageSource

public data class EquipmentItemProps(
    public val id: Int,
    public val name: String,
    public val image: ImageSource,
    public val storeItem: StoreEquipmentItem?,
    public val viewed: ActionFlow<suspend () -> Unit>,
    public val clicked: ActionFlow<suspend (Float) -> Unit>
)
