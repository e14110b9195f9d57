/*
 * Configures the female workouts-in-bed program as an upsell override. It uses one main tag, one
 * kit upsell tag, and beginner-level keys for with and without equipment.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * Both keys passed here carry BEGINNER in their names, and no levels object for this program
 * appears among these overrides.
 */
object WorkoutsInBedFemaleProgram : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.workoutsInBedFemaleMain,
    ),
    upsellPridaTro = setOf(
        PridaTro.workoutsInBedFemaleKitUpsell,
    ),
    withUpsellProgramKey = NorteTixOverriddenKey.WORKOUTS_IN_BED_FEMALE_BEGINNER_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.WORKOUTS_IN_BED_FEMALE_BEGINNER_NO_EQUIPMENT
), ProgramKeyProvider {
    override fun containsProgramKey(overriddenKey: String): Boolean =
        when (overriddenKey) {
            // Only the with-equipment beginner value matches, so
            // WORKOUTS_IN_BED_FEMALE_BEGINNER_NO_EQUIPMENT returns false.
            NorteTixOverriddenKey.WORKOUTS_IN_BED_FEMALE_BEGINNER_WITH_EQUIPMENT.value -> true
            else -> false
        }
}
