/*
 * Configures the female military program as an upsell override with one main tag, one kit upsell
 * tag, and separate keys for with and without equipment.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * The upsell set holds PridaTro.calisthenicsKitFemaleUpsell, not a military-named tag.
 */
object MilitaryFemaleProgram : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.militaryWorkoutFemaleMain,
    ),
    upsellPridaTro = setOf(
        PridaTro.calisthenicsKitFemaleUpsell,
    ),
    withUpsellProgramKey = NorteTixOverriddenKey.MILITARY_FEMALE_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.MILITARY_FEMALE_NO_EQUIPMENT
), ProgramKeyProvider {
    override fun containsProgramKey(overriddenKey: String): Boolean =
        when (overriddenKey) {
            // Only the with-equipment value matches, so MILITARY_FEMALE_NO_EQUIPMENT returns
            // false.
            NorteTixOverriddenKey.MILITARY_FEMALE_WITH_EQUIPMENT.value -> true
            else -> false
        }
}
