/*
 * A predicate that is true when StressLevelZone.forValue maps the item's value to the zone given
 * at construction.
 */
package stress2

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone

class StressZoneFilter(
    private val zone: StressLevelZone
) : Function1<StressLevelItem, Boolean> {
    override fun invoke(item: StressLevelItem): Boolean {
        return StressLevelZone.Companion.forValue(item.value) == zone
    }
}
