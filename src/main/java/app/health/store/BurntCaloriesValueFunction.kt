package app.health.store

import allevel.BodyFatHistoryEntry

class BurntCaloriesValueFunction : (BodyFatHistoryEntry) -> Any? {
    /**
     * Projects a body-fat entry's healthConnectId, not any calorie value.
     */
    override fun invoke(p1: BodyFatHistoryEntry): Any? = p1.healthConnectId
}
