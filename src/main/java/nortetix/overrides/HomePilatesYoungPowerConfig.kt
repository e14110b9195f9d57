package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * This class contains configuration information for the home pilates young Power override.
 *
 * This will interpret either homePilatesYoungPowerKitFemaleMain or pilatesPowerKitFemaleUpsell as
 * homePilatesYoungPower.
 *
 * @param pridaTro: Set of main PridaTro of the override.
 * @param upsellPridaTro: Set of upsell PridaTro of the override.
 * @param withUpsellProgramKey: NorteTixOverriddenKey of the program with equipment.
 * @param withoutUpsellProgramKey: NorteTixOverriddenKey of the program without equipment.
 */
class HomePilatesYoungPowerConfig(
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
     * The no-equipment key here is also used by the sculpt, studio and plain home pilates young
     * configs, so it cannot tell them apart. This check matches only the power kit with-equipment
     * value.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey ==
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_POWER_KIT_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Single shared instance. It has one main tag and one upsell tag; its no-equipment key is
         * the same one used by the other home pilates young configs.
         */
        val homePilatesYoungPower =
            HomePilatesYoungPowerConfig(
                pridaTro = setOf(PridaTro.homePilatesYoungPowerKitFemaleMain),
                upsellPridaTro = setOf(PridaTro.pilatesPowerKitFemaleUpsell),
                withUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_POWER_KIT_WITH_EQUIPMENT,
                withoutUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT
            )
    }
}
