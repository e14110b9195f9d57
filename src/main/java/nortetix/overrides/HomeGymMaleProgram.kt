/*
 * Describes the home gym male program. It is built like GymMaleProgram but uses the HOME_GYM_MALE
 * overridden key and home intensity keys, which its reverse lookup maps to a home place. Its
 * getPridaTro value matches the key that MaleGymPrograms returns for a home place.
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

object HomeGymMaleProgram : BaseProgramKeyResolver(), WorkoutPlaceProvider {

    /**
     * Holds the same male gym web tag as GymMaleProgram, so both programs list the same main tag.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(PridaTro.gymWorkoutMaleMain)

    override fun getPridaTro() = setOf(NorteTixOverriddenKey.HOME_GYM_MALE.value)

    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.GYM_HOME_BEGINNER_MALE.key,
        NorteTixIntensityLevelKeys.GYM_HOME_MEDIUM_MALE.key,
        NorteTixIntensityLevelKeys.GYM_HOME_ADVANCED_MALE.key,
    )

    override fun getProgramKeysByDifficulty() = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.GYM_HOME_BEGINNER_MALE.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.GYM_HOME_MEDIUM_MALE.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.GYM_HOME_ADVANCED_MALE.key,
    )

    override fun resolveWorkoutPlace(overriddenKey: String): WorkoutPlace? {
        // The difficulty map is rebuilt on each call; GYM_HOME_BEGINNER_MALE gives HOME, and any
        // key outside the map gives null.
        return if (overriddenKey in getProgramKeysByDifficulty().values) WorkoutPlace.HOME else null
    }
}
