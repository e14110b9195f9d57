/*
 * Resolves difficulty-based program keys for the senior male home workouts tag. It is declared as
 * a Kotlin object, so one instance is shared without a companion. Each of the three difficulty
 * levels maps to its own intensity key, and supportedProgramKeys lists exactly those three keys.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import program.override.BaseProgramKeyResolver

object HomeWorkoutsSeniorMaleProgram : BaseProgramKeyResolver() {
    override fun getPridaTro(): Set<String> = setOf(PridaTro.homeWorkoutsSeniorMaleMain.value)

    /**
     * Returns the main tag's value as the program key, the same string that getPridaTro returns.
     */
    override fun getProgramKeys(): Set<String> = setOf(PridaTro.homeWorkoutsSeniorMaleMain.value)

    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_ADVANCED.key
    )

    /**
     * The getter builds a new set on every access.
     */
    val supportedProgramKeys: Set<String>
        get() = setOf(
            NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.HOME_WORKOUTS_SENIOR_MALE_ADVANCED.key
        )
}
