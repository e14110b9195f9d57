/*
 * Returns the healthConnectId of a body-fat history entry as an untyped value.
 */
package app.health.store

import allevel.BodyFatHistoryEntry

class BurntCaloriesValueFunction : (BodyFatHistoryEntry) -> Any? {
    override fun invoke(entry: BodyFatHistoryEntry): Any? = entry.healthConnectId
}
