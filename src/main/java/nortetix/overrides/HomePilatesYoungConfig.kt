package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.HomePilatesPridaTro
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * This class contains configuration information for the home pilates young override.
 *
 * This will interpret the home pilates young main PridaTro, the shared home pilates PridaTro or
 * pilatesKitFemaleUpsell as homePilatesYoung.
 *
 * @param pridaTro: Set of main PridaTro of the override.
 * @param upsellPridaTro: Set of upsell PridaTro of the override.
 * @param withUpsellProgramKey: NorteTixOverriddenKey of the program with equipment.
 * @param withoutUpsellProgramKey: NorteTixOverriddenKey of the program without equipment.
 */
class HomePilatesYoungConfig(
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
     * Only the plain with-equipment value matches. The kit variants have their own with-equipment
     * keys, and the no-equipment key is shared with them.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey ==
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * Union of four listed main tags and the shared home pilates set. A set union keeps a tag
         * present in both only once, so with 4 listed tags and n shared ones the set holds at most
         * 4 + n tags.
         */
        val homePilatesYoung =
            HomePilatesYoungConfig(
                pridaTro = (setOf(
                    PridaTro.homePilatesYoungFemaleMain,
                    PridaTro.homePilatesYoung99FemaleMain,
                    PridaTro.homePilatesYoung129FemaleMain,
                    PridaTro.toriRepaPilatesFemaleMain
                ) + HomePilatesPridaTro.homePilatesPridaTro),
                upsellPridaTro = setOf(PridaTro.pilatesKitFemaleUpsell),
                withUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT,
                withoutUpsellProgramKey = NorteTixOverriddenKey
                    .HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT
            )
    }
}
