/*
 * Configures a Home Pilates override that ties one main web tag and a Pilates kit upsell tag to
 * two keys, one with equipment and one without, all passed to UpsellProgramOverride. The shared
 * instance carries the wiring, and containsProgramKey lets a caller check whether a key string
 * belongs to this override.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class HomePilatesLanaFemaleOverride(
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
     * Compares by exact string equality with the with-equipment key's value. The no-equipment key,
     * or any other string, gives false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.HOME_PILATES_LANA_FEMALE_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * This is the prebuilt configuration. The same pilatesKitFemaleUpsell tag is also the
         * upsell in the Nataly and Senior overrides.
         */
        @JvmField
        val instance = HomePilatesLanaFemaleOverride(
            pridaTro = setOf(PridaTro.homePilatesLanaFemaleMain),
            upsellPridaTro = setOf(PridaTro.pilatesKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_LANA_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_LANA_FEMALE_NO_EQUIPMENT,
        )
    }
}
