/*
 * Builds the home pilates upsell override for young men from one main tag, the male pilates kit
 * upsell tag, and with- and no-equipment program keys, all passed unchanged to
 * UpsellProgramOverride.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.UpsellProgramOverride

/**
 * Unlike the upsell overrides that also implement ProgramKeyProvider, this class declares no
 * containsProgramKey check and no members beyond its instance.
 */
class HomePilatesYoungMaleProgram(
    pridaTro: Set<WebTag.Main>,
    upsellPridaTro: Set<WebTag.Upsell>,
    withUpsellProgramKey: NorteTixOverriddenKey,
    withoutUpsellProgramKey: NorteTixOverriddenKey
) : UpsellProgramOverride(
    pridaTro = pridaTro,
    upsellPridaTro = upsellPridaTro,
    withUpsellProgramKey = withUpsellProgramKey,
    withoutUpsellProgramKey = withoutUpsellProgramKey
) {

    companion object {
        @JvmField
        val instance: HomePilatesYoungMaleProgram = HomePilatesYoungMaleProgram(
            pridaTro = setOf(PridaTro.homePilatesYoungMaleMain),
            upsellPridaTro = setOf(PridaTro.pilatesKitMaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_YOUNG_MALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_YOUNG_MALE_NO_EQUIPMENT
        )
    }
}
