/*
 * Supplies, as one object, the key sets that BaseProgramKeyResolver reads for the female somatic
 * exercises program. getPridaTro returns two overridden key strings. getProgramKeysByDifficulty
 * maps three difficulty levels to intensity keys. getProgramKeys lists those same three keys after
 * an empty entry. Unlike the with-equipment Home Pilates object, it does not implement
 * ProgramKeyProvider.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object SomaticExercisesFemaleProgram : BaseProgramKeyResolver() {

    /**
     * Holds the same two main web tags that SomaticFemaleKitOverride.instance uses. None of the
     * methods here read this set.
     */
    @JvmField
    val pridaTro: Set<WebTag.Main> = setOf(
        PridaTro.somaticExercisesFemaleMain,
        PridaTro.somaticExercisesKitFemaleMain
    )

    /**
     * Holds two key strings. The second, SOMATIC_FEMALE_KIT_NO_EQUIPMENT, is also the no-equipment
     * key of SomaticFemaleKitOverride.
     */
    @JvmField
    val overriddenKeys: Set<String> = setOf(
        NorteTixOverriddenKey.SOMATIC_275.value,
        NorteTixOverriddenKey.SOMATIC_FEMALE_KIT_NO_EQUIPMENT.value
    )

    /**
     * Only EASY, MEDIUM and ADVANCED are mapped, so any other DifficultyLevel looks up to null.
     */
    @JvmField
    val intensityLevels: Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_ADVANCED.key,
    )

    /**
     * Despite its name, this returns the overridden key values, not the pridaTro field.
     */
    override fun getPridaTro(): Set<String> = overriddenKeys

    override fun getProgramKeysByDifficulty() = intensityLevels

    /**
     * Insertion order is kept. Unlike the Home Pilates lists, there are no legacy or extra keys,
     * so every non-empty entry here is also a value in intensityLevels.
     */
    override fun getProgramKeys() = setOf(
        // empty program key comes first
        "",
        NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_ADVANCED.key,
    )
}
