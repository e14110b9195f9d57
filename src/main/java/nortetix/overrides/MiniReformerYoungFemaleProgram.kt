/*
 * Configures the young female mini reformer program as an upsell override with one main tag and
 * one kit upsell tag.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * The without-upsell key is HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT, a key from a family other than
 * the with-upsell key.
 */
object MiniReformerYoungFemaleProgram : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.miniReformerYoungFemaleMain,
    ),
    upsellPridaTro = setOf(
        PridaTro.miniReformerKitUpsell,
    ),
    withUpsellProgramKey = NorteTixOverriddenKey.MINI_REFORMER_YOUNG_FEMALE_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT
), ProgramKeyProvider {
    override fun containsProgramKey(overriddenKey: String): Boolean =
        when (overriddenKey) {
            // Only the mini reformer with-equipment value matches, so
            // HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT returns false.
            NorteTixOverriddenKey.MINI_REFORMER_YOUNG_FEMALE_WITH_EQUIPMENT.value -> true
            else -> false
        }
}
