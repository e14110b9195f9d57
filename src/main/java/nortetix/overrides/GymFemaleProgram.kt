/*
 * Describes the commercial gym female program: one overridden key, three intensity keys tied to
 * difficulty levels, and a reverse lookup that treats any of those three keys as a commercial
 * place. Its getPridaTro value is the same key that FemaleGymPrograms returns for a commercial
 * place.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import program.override.BaseProgramKeyResolver
import program.override.WorkoutPlaceProvider

object GymFemaleProgram : BaseProgramKeyResolver(), WorkoutPlaceProvider {

    /**
     * Holds the same two web tags that FemaleGymPrograms overrides.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.gymWorkoutFemaleMain,
        PridaTro.homeGymFemale,
    )

    override fun getPridaTro() = setOf(NorteTixOverriddenKey.GYM_FEMALE.value)

    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.GYM_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_ADVANCED.key,
    )

    override fun getProgramKeysByDifficulty() = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.GYM_FEMALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.GYM_FEMALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.GYM_FEMALE_ADVANCED.key,
    )

    override fun resolveWorkoutPlace(overriddenKey: String): WorkoutPlace? {
        // Membership is checked against the map's values, so GYM_FEMALE_MEDIUM gives COMMERCIAL,
        // while any other key, including GYM_FEMALE itself, gives null.
        return if (overriddenKey in getProgramKeysByDifficulty().values) WorkoutPlace.COMMERCIAL else null
    }
}
