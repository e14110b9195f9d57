/*
 * Configures the indoor walking upsell override for women: the kit main tag, the walking kit
 * upsell tag, and with- and without-equipment program keys, all passed to UpsellProgramOverride.
 * It also answers ProgramKeyProvider queries for its own key.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

internal class IndoorWalkingFemaleProgram(
    pridaTro: Set<WebTag.Main>,
    upsellPridaTro: Set<WebTag.Upsell>,
    withUpsellProgramKey: NorteTixOverriddenKey,
    withoutUpsellProgramKey: NorteTixOverriddenKey
) : UpsellProgramOverride(
    pridaTro = pridaTro,
    upsellPridaTro = upsellPridaTro,
    withUpsellProgramKey = withUpsellProgramKey,
    withoutUpsellProgramKey = withoutUpsellProgramKey
), ProgramKeyProvider {
    override fun containsProgramKey(overriddenKey: String): Boolean {
        // True only for the exact with-equipment key string; the without-equipment key and any
        // other value return false.
        return overriddenKey == NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Built once with fixed tags and keys, so every caller shares this one configuration.
         */
        @JvmField
        val instance: IndoorWalkingFemaleProgram = IndoorWalkingFemaleProgram(
            pridaTro = setOf(PridaTro.indoorWalkingKitFemaleMain),
            upsellPridaTro = setOf(PridaTro.walkingKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITHOUT_EQUIPMENT
        )
    }
}
