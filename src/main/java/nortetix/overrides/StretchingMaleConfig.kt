package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * This class contains configuration information for the stretching male override.
 *
 * This will interpret either stretchingEquipmentKitMaleMain or stretchingKitMaleUpsell as
 * stretching male.
 *
 * @param pridaTro: Set of main PridaTro of the override.
 * @param upsellPridaTro: Set of upsell PridaTro of the override.
 * @param withUpsellProgramKey: NorteTixOverriddenKey of the program with equipment.
 * @param withoutUpsellProgramKey: NorteTixOverriddenKey of the program without equipment.
 */
class StretchingMaleConfig(
    pridaTro: Set<WebTag>,
    upsellPridaTro: Set<WebTag.Upsell>,
    withUpsellProgramKey: NorteTixOverriddenKey,
    withoutUpsellProgramKey: NorteTixOverriddenKey,
) : UpsellProgramOverride(
    pridaTro = pridaTro,
    upsellPridaTro = upsellPridaTro,
    withUpsellProgramKey = withUpsellProgramKey,
    withoutUpsellProgramKey = withoutUpsellProgramKey
), ProgramKeyProvider {
    /**
     * True only for the exact string value of the male with-equipment key; the no-equipment key
     * and any other string, including an empty one, return false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.STRETCHING_MALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Single shared instance. It maps stretchingEquipmentKitMaleMain and
         * stretchingKitMaleUpsell to the male stretching keys, kept separate from the female
         * config.
         */
        val stretchingMale = StretchingMaleConfig(
            pridaTro = setOf(PridaTro.stretchingEquipmentKitMaleMain),
            upsellPridaTro = setOf(PridaTro.stretchingKitMaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.STRETCHING_MALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.STRETCHING_MALE_NO_EQUIPMENT
        )
    }
}
