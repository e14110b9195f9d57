/*
 * Turns a workout body zone into its localized focus-zone label. The label comes from the string
 * provider reached through the given WorkoutCompletedViewStateMapper, and each named zone has its
 * own resource.
 */
package app.trainings.completed

import com.jalvivo.obvibex.domaintrainings.models.WorkoutBodyZone
import com.jalvivo.workoutme.R

internal class WorkoutBodyZoneLabelMapper(
    private val mapper: WorkoutCompletedViewStateMapper
) : (WorkoutBodyZone) -> String {

    override fun invoke(zone: WorkoutBodyZone): String = with(mapper) {
        provider.getString(
            when (zone) {
                WorkoutBodyZone.Legs -> R.string.focus_zone_legs
                WorkoutBodyZone.Arms -> R.string.focus_zone_arms
                WorkoutBodyZone.Butt -> R.string.focus_zone_butt
                WorkoutBodyZone.Chest -> R.string.focus_zone_chest
                WorkoutBodyZone.Belly -> R.string.focus_zone_belly
                WorkoutBodyZone.Back -> R.string.focus_zone_back
                // Unknown falls back to the full-body label, so every zone yields a string.
                WorkoutBodyZone.Unknown -> R.string.focus_zone_full_body
            }
        )
    }
}
