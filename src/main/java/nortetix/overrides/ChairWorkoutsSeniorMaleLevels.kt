/*
 * Links the no-kit senior male chair program to three difficulty keys under
 * CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT. That is the same tag and key that
 * ChairWorkoutsSeniorMaleProgram.Instance is built from. It implements no ProgramKeyProvider and
 * has no containsProgramKey, so any matching comes from BaseProgramKeyResolver.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object ChairWorkoutsSeniorMaleLevels : BaseProgramKeyResolver() {

    /**
     * Holds the same main tag that ChairWorkoutsSeniorMaleProgram.Instance passes as its webTag.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.chairWorkoutsSeniorMaleMain,
    )

    override fun getPridaTro(): Set<String> = setOf(
        NorteTixOverriddenKey.CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT.value,
    )

    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_ADVANCED.key
    )

    // the set also holds the empty program key and the overridden key
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixOverriddenKey.CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT.value,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_ADVANCED.key
    )
}
