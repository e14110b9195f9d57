/*
 * Configures the senior male military program as an upsell override. It pairs the
 * militarySeniorMaleMain tag with the militaryKitMaleUpsell tag and with- and without-equipment
 * keys. Each key's difficulty levels live in a matching levels object.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

object MilitarySeniorMaleProgram : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.militarySeniorMaleMain
    ),
    upsellPridaTro = setOf(
        PridaTro.militaryKitMaleUpsell
    ),
    withUpsellProgramKey = NorteTixOverriddenKey.MILITARY_SENIOR_MALE_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.MILITARY_SENIOR_MALE_NO_EQUIPMENT
), ProgramKeyProvider {
    /**
     * Only the with-equipment key matches. The no-equipment key appears instead in
     * MilitarySeniorMaleNoKitLevels.pridaTro.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean =
        when (overriddenKey) {
            // For example, MILITARY_SENIOR_MALE_NO_EQUIPMENT falls to the else branch and returns
            // false.
            NorteTixOverriddenKey.MILITARY_SENIOR_MALE_WITH_EQUIPMENT.value -> true
            else -> false
        }
}
