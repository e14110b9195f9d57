/*
 * Function object that reads a HealthConnectRecord's Health Connect id, which may be null.
 */
package app.health.store

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

class NutritionEntryFieldSelector : Function1<HealthConnectRecord, String?> {

    override fun invoke(entry: HealthConnectRecord): String? {
        return entry.healthConnectId
    }

}
