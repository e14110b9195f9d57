/*
 * Projects one field out of an untyped value, chosen by kind.
 */
package app.health.store

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import heartrate.model.HeartRateVariabilityEntry

class ProjectionFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 reads time from a HeartRateVariabilityEntry, and any other kind reads action from a
     * WithdrawBandJaldeRen. If the input does not match its kind, or is null, the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(p1 as HeartRateVariabilityEntry) { time }
        else -> with(p1 as PersonalDataAction.WithdrawBandJaldeRen) { action }
    }
}
