package dalnolor.debug

import app.caltatix.WorkoutEquipmentItem
import app.caltatix.CaltaTixSpacerItem

/**
 * Items shown instead of the phase sections when currentDay is -1.
 */
internal object DebugPanelPlaceholders {

    val headerContent = WorkoutEquipmentItem(1)
    val footerContent = CaltaTixSpacerItem(1)
}
