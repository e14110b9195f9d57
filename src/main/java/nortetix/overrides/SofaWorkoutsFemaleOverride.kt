/*
 * Configures the sofa workouts override. One main web tag and a workouts-in-bed kit upsell tag are
 * given to UpsellProgramOverride together with a beginner with-equipment key and a beginner
 * no-equipment key. Callers use the companion instance, and containsProgramKey tells whether a key
 * string is the with-equipment one.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class SofaWorkoutsFemaleOverride(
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
     * True only when the string equals the BEGINNER_WITH_EQUIPMENT value exactly. The no-equipment
     * value gives false.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean {
        return overriddenKey == NorteTixOverriddenKey.SOFA_WORKOUTS_FEMALE_BEGINNER_WITH_EQUIPMENT.value
    }

    companion object {
        /**
         * This is the shared instance. Its upsell tag comes from a different product name than the
         * main tag.
         */
        @JvmField
        val instance = SofaWorkoutsFemaleOverride(
            pridaTro = setOf(PridaTro.sofaWorkoutsFemaleMain),
            upsellPridaTro = setOf(PridaTro.workoutsInBedFemaleKitUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.SOFA_WORKOUTS_FEMALE_BEGINNER_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.SOFA_WORKOUTS_FEMALE_BEGINNER_NO_EQUIPMENT,
        )
    }
}
