package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * This class contains configuration information for the home pilates young studio override.
 *
 * This will interpret either homePilatesYoungStudioKitFemaleMain or pilatesStudioKitFemaleUpsell as
 * homePilatesYoungStudio.
 *
 * @param pridaTro: Set of main PridaTro of the override.
 * @param upsellPridaTro: Set of upsell PridaTro of the override.
 * @param withUpsellProgramKey: NorteTixOverriddenKey of the program with equipment.
 * @param withoutUpsellProgramKey: NorteTixOverriddenKey of the program without equipment.
 */
class HomePilatesYoungStudioConfig(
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
     * The no-equipment key is also used by the power, sculpt and plain home pilates young configs,
     * so it cannot identify this one. Only the studio kit with-equipment value matches.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey ==
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_STUDIO_KIT_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Single shared instance. It has one main tag and one upsell tag, and reuses
         * HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT as its no-equipment key.
         */
        val homePilatesYoungStudio =
            HomePilatesYoungStudioConfig(
                pridaTro = setOf(PridaTro.homePilatesYoungStudioKitFemaleMain),
                upsellPridaTro = setOf(PridaTro.pilatesStudioKitFemaleUpsell),
                withUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_STUDIO_KIT_WITH_EQUIPMENT,
                withoutUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT
            )
    }
}
