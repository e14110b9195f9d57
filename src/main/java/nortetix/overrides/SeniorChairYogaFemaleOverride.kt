/*
 * Configures the senior chair yoga override. Two main web tags and one chair yoga kit upsell tag
 * are tied to a with-equipment key and a no-equipment key through UpsellProgramOverride. The
 * companion instance is the configuration callers share, and containsProgramKey recognises only
 * the with-equipment key string.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class SeniorChairYogaFemaleOverride(
    pridaTro: Set<WebTag.Main>,
    upsellPridaTro: Set<WebTag.Upsell>,
    withUpsellProgramKey: NorteTixOverriddenKey,
    withoutUpsellProgramKey: NorteTixOverriddenKey
) : UpsellProgramOverride(
    pridaTro,
    upsellPridaTro,
    withUpsellProgramKey,
    withoutUpsellProgramKey
), ProgramKeyProvider {

    /**
     * This is an exact match on the with-equipment value, so the no-equipment value and all other
     * strings give false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_FEMALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * The main-tag set holds two tags, the plain seniorChairYoga tag and the equipment
         * variant. Both share the same upsell tag and keys.
         */
        @JvmField
        val instance = SeniorChairYogaFemaleOverride(
            pridaTro = setOf(
                PridaTro.seniorChairYogaFemaleMain,
                PridaTro.seniorChairYogaEquipmentFemaleMain
            ),
            upsellPridaTro = setOf(PridaTro.chairYogaKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_FEMALE_NO_EQUIPMENT,
        )
    }
}
