package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * This class contains configuration information for the stretching female override.
 *
 * This will interpret either stretchingEquipmentKitFemaleMain or stretchingKitFemaleUpsell as
 * stretching female.
 *
 * @param pridaTro: Set of main PridaTro of the override.
 * @param upsellPridaTro: Set of upsell PridaTro of the override.
 * @param withUpsellProgramKey: NorteTixOverriddenKey of the program with equipment.
 * @param withoutUpsellProgramKey: NorteTixOverriddenKey of the program without equipment.
 */
class StretchingFemaleConfig(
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
     * True only for the exact string value of the with-equipment key; the no-equipment key and any
     * other string, including an empty one, return false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.STRETCHING_FEMALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Single shared instance. It maps the main tag stretchingEquipmentKitFemaleMain and the
         * upsell tag stretchingKitFemaleUpsell to the female stretching keys.
         */
        val stretchingFemale = StretchingFemaleConfig(
            pridaTro = setOf(PridaTro.stretchingEquipmentKitFemaleMain),
            upsellPridaTro = setOf(PridaTro.stretchingKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.STRETCHING_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.STRETCHING_FEMALE_NO_EQUIPMENT
        )
    }
}
