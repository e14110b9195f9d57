/*
 * Configures the tai chi walking upsell override for women: one main tag, one kit upsell tag, and
 * with- and no-equipment program keys, all passed to UpsellProgramOverride. It also answers
 * ProgramKeyProvider queries for its own key.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

internal class TaiChiWalkingFemaleProgram(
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
    /**
     * Exact match on the with-equipment key only, so the no-equipment key and any other string
     * return false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean = overriddenKey == NorteTixOverriddenKey.TAI_CHI_WALK_FEMALE_WITH_EQUIPMENT.value

    companion object {
        @JvmField
        val instance: TaiChiWalkingFemaleProgram = TaiChiWalkingFemaleProgram(
            pridaTro = setOf(PridaTro.taiChiWalkingFemale),
            upsellPridaTro = setOf(PridaTro.taiChiWalkingFemaleKit),
            withUpsellProgramKey = NorteTixOverriddenKey.TAI_CHI_WALK_FEMALE_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.TAI_CHI_WALK_FEMALE_NO_EQUIPMENT
        )
    }
}
