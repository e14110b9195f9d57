/*
 * Binds the Nataly Home Pilates main web tag and the Pilates kit upsell to a with-equipment key
 * and a no-equipment key through UpsellProgramOverride. Callers take the companion instance rather
 * than building their own, and use containsProgramKey to test an incoming key string.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class HomePilatesNatalyFemaleOverride(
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
     * Only the with-equipment key's exact value matches. For example, passing the NATALY
     * no-equipment value returns false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.HOME_PILATES_NATALY_FEMALE_WITH_EQUIPMENT.value
    }
    companion object {
        /**
         * This is the ready-made instance. Its upsell set is the single pilatesKitFemaleUpsell tag
         * shared with the Lana and Senior overrides.
         */
        @JvmField
        val instance = HomePilatesNatalyFemaleOverride(
            pridaTro = setOf(PridaTro.homePilatesNatalyFemaleMain),
            upsellPridaTro = setOf(PridaTro.pilatesKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_NATALY_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_NATALY_FEMALE_NO_EQUIPMENT,
        )
    }
}
