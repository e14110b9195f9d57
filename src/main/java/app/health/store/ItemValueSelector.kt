/*
 * Function object that returns a heart rate samples set's Health Connect id, or null.
 */
package app.health.store

import heartrate.model.HeartRateSamplesSet

internal class ItemValueSelector : Function1<HeartRateSamplesSet, String?> {

    override fun invoke(entry: HeartRateSamplesSet): String? {
        return entry.healthConnectId
    }

}
