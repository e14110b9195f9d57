/*
 * Configures the Evia variant of the young Home Pilates override: one main web tag, two accepted
 * upsell tags, a sculpt-kit with-equipment key and a no-equipment key, all given to
 * UpsellProgramOverride. The companion instance holds the setup, and containsProgramKey matches
 * only the sculpt-kit key.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class HomePilatesYoungEviaFemaleOverride(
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

    override fun containsProgramKey(overriddenKey: String): Boolean {
        // Uses exact string equality on the SCULPT_KIT with-equipment value. The no-equipment
        // value gives false.
        return overriddenKey == NorteTixOverriddenKey.HOME_PILATES_YOUNG_EVIA_FEMALE_SCULPT_KIT_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * The upsell set holds two tags here, not one. The no-equipment key has no EVIA in its
         * name and is the same key listed in HomePilatesYoungFemaleProgram.overriddenKeys.
         */
        @JvmField
        val instance = HomePilatesYoungEviaFemaleOverride(
            pridaTro = setOf(PridaTro.homePilatesYoungEviaFemaleMain),
            upsellPridaTro = setOf(PridaTro.pilatesSculptKitFemaleUpsell, PridaTro.fullBodyKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_YOUNG_EVIA_FEMALE_SCULPT_KIT_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT,
        )
    }
}
