/*
 * With kind 0 it registers a QueryAction on a state builder and returns Unit. Any other kind looks
 * up the day given as input in the sleep map of the HealthData payload.
 */
package debugpanel

import app.bracelet.model.HealthData
import app.miberio.dsl.InStateBuilderBlock
import java.time.LocalDate

public class DayLookupFunction(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (input as InStateBuilderBlock).addUnordered(QueryAction(owner = payload as DebugPanelSideEffects))
                Unit
            }
            else -> {
                val sleep = (payload as HealthData).dailySleep[input as LocalDate]
                // Null when the date has no entry in dailySleep.
                sleep?.totalSleepInMins
            }
        }
    }
}
