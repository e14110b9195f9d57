/*
 * Turns a workout's body zones into localized display names, falling back to a single full-body
 * name when the zones cannot be listed briefly.
 */
package app.stories.mapper

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.WorkoutBodyZone
import com.jalvivo.workoutme.R

class StoriesJalviVelMapper(
    private val localizationProvider: LocalizedStrings,
) {

    fun mapBodyZoneNames(bodyZones: List<WorkoutBodyZone>): List<String> {
        // Unknown entries are dropped before counting, so [Legs, Unknown] counts as one zone.
        val validBodyZones = bodyZones.filter { it != WorkoutBodyZone.Unknown }

        // One to three real zones are named one by one, in input order and keeping duplicates.
        // Zero zones, or more than three, give only the full-body name; for example [Legs, Arms,
        // Butt, Back] yields one full-body entry.
        val bodyZoneNames = if (validBodyZones.count() <= 3 && validBodyZones.isNotEmpty()) {
            validBodyZones.map {
                when (it) {
                    WorkoutBodyZone.Legs -> localizationProvider.getString(R.string.focus_zone_legs)
                    WorkoutBodyZone.Arms -> localizationProvider.getString(R.string.focus_zone_arms)
                    WorkoutBodyZone.Butt -> localizationProvider.getString(R.string.focus_zone_butt)
                    WorkoutBodyZone.Chest -> localizationProvider.getString(R.string.focus_zone_chest)
                    WorkoutBodyZone.Belly -> localizationProvider.getString(R.string.focus_zone_belly)
                    WorkoutBodyZone.Back -> localizationProvider.getString(R.string.focus_zone_back)
                    WorkoutBodyZone.Unknown -> localizationProvider.getString(R.string.focus_zone_full_body)
                }
            }
        } else {
            listOf(localizationProvider.getString(R.string.focus_zone_full_body))
        }

        return bodyZoneNames.ifEmpty { listOf(localizationProvider.getString(R.string.focus_zone_full_body)) }
    }
}
