/*
 * Turns a workout's body zones into display strings: Unknown zones are dropped, one to three
 * remaining zones each get their own label, and anything else becomes a single full-body label.
 */
package app.nortetix.stories

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.WorkoutBodyZone
import com.jalvivo.workoutme.R

class BodyZoneLabelMapper(private val localizationProvider: LocalizedStrings) {
    fun toSolreDexLabels(bodyZones: List<WorkoutBodyZone>): List<String> {
        // Unknown is removed before counting, so [Legs, Unknown, Arms] counts as two zones and
        // yields two labels.
        val usefulZones = bodyZones.filterNot { it == WorkoutBodyZone.Unknown }
        // More than three zones (or none) are shown as a single "full body" label
        val zoneLabels = if (usefulZones.size <= 3 && usefulZones.isNotEmpty()) {
            // Labels keep the input order and duplicates are not merged, so [Legs, Legs] gives the
            // legs label twice.
            usefulZones.map { zone ->
                localizationProvider.getString(
                    when (zone) {
                        WorkoutBodyZone.Legs -> R.string.focus_zone_legs
                        WorkoutBodyZone.Arms -> R.string.focus_zone_arms
                        WorkoutBodyZone.Butt -> R.string.focus_zone_butt
                        WorkoutBodyZone.Chest -> R.string.focus_zone_chest
                        WorkoutBodyZone.Belly -> R.string.focus_zone_belly
                        WorkoutBodyZone.Back -> R.string.focus_zone_back
                        // Never reached after the filter, but the when is used as a value and so
                        // must cover every zone.
                        WorkoutBodyZone.Unknown -> R.string.focus_zone_full_body
                    }
                )
            }
        } else {
            // Reached for an empty list or four or more zones, e.g. Legs, Arms, Back, Chest.
            listOf(localizationProvider.getString(R.string.focus_zone_full_body))
        }

        return zoneLabels.ifEmpty {
            listOf(localizationProvider.getString(R.string.focus_zone_full_body))
        }
    }
}
