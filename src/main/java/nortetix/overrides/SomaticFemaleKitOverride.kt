/*
 * Configures the somatic kit override. Two somatic main web tags and one somatic kit upsell tag
 * are tied to a with-equipment key and a no-equipment key through UpsellProgramOverride. The
 * companion instance holds the configuration, and containsProgramKey recognises only the
 * with-equipment key string.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class SomaticFemaleKitOverride(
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
     * Matches the with-equipment value exactly. SOMATIC_FEMALE_KIT_NO_EQUIPMENT gives false here,
     * even though it appears in SomaticExercisesFemaleProgram.overriddenKeys.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.SOMATIC_FEMALE_KIT_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * The main tags are the same pair listed in SomaticExercisesFemaleProgram.pridaTro.
         */
        @JvmField
        val instance = SomaticFemaleKitOverride(
            pridaTro = setOf(PridaTro.somaticExercisesFemaleMain, PridaTro.somaticExercisesKitFemaleMain),
            upsellPridaTro = setOf(PridaTro.somaticKitFemaleUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.SOMATIC_FEMALE_KIT_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.SOMATIC_FEMALE_KIT_NO_EQUIPMENT,
        )
    }
}
