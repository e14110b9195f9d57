/*
 * Configures the barre workout upsell override: one main tag, one kit upsell tag, and a program
 * key each for the with-equipment and no-equipment cases, all passed unchanged to
 * UpsellProgramOverride. It also answers ProgramKeyProvider queries for its own key.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

class BarreWorkoutFemaleProgram(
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
     * Exact string match against the with-equipment key only, so the no-equipment key given as
     * withoutUpsellProgramKey returns false here.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean = overriddenKey == NorteTixOverriddenKey.BARRE_WORKOUT_FEMALE_BEGINNER_WITH_EQUIPMENT.value

    companion object {
        @JvmField
        val instance: BarreWorkoutFemaleProgram = BarreWorkoutFemaleProgram(
            pridaTro = setOf(PridaTro.barreWorkoutFemaleMain),
            upsellPridaTro = setOf(PridaTro.barreWorkoutFemaleKitUpsell),
            withUpsellProgramKey = NorteTixOverriddenKey.BARRE_WORKOUT_FEMALE_BEGINNER_WITH_EQUIPMENT,
            withoutUpsellProgramKey = NorteTixOverriddenKey.BARRE_WORKOUT_FEMALE_BEGINNER_NO_EQUIPMENT
        )
    }
}
