/*
 * Function object that takes a HealthConnectRecord and an id string and returns the result of
 * entry.copy with healthConnectId set to that id.
 */
package app.health.store

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

class NutritionEntryMapper : Function2<HealthConnectRecord, String, HealthConnectRecord> {

    override fun invoke(entry: HealthConnectRecord, healthConnectId: String): HealthConnectRecord {
        return entry.copy(healthConnectId = healthConnectId)
    }

}
