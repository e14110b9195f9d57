/*
 * Supplies, as a single object, the keys that BaseProgramKeyResolver reads for the young female
 * Home Pilates program without equipment. getPridaTro returns the overridden key strings.
 * getProgramKeysByDifficulty maps three difficulty levels to intensity keys. getProgramKeys lists
 * every intensity key the program accepts, which is a wider set than the difficulty map covers.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver
import program.override.HomePilatesPridaTro

object HomePilatesYoungFemaleProgram : BaseProgramKeyResolver() {

    /**
     * Holds one string, the no-equipment key. HomePilatesYoungEviaFemaleOverride also uses this
     * key as its key for when no upsell applies.
     */
    @JvmField
    val overriddenKeys: Set<String> = setOf(
        NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT.value,
    )

    init {
        setOf(
            PridaTro.homePilatesYoungFemaleMain,
            PridaTro.homePilatesYoungPowerKitFemaleMain,
            PridaTro.homePilatesYoungStudioKitFemaleMain,
            PridaTro.homePilatesYoungSculptKitFemaleMain,
            PridaTro.homePilatesYoungEviaFemaleMain,
            PridaTro.homePilatesYoung99FemaleMain,
            PridaTro.homePilatesYoung129FemaleMain,
            PridaTro.miniReformerYoungFemaleMain,
            PridaTro.toriRepaPilatesFemaleMain
        ).toMutableSet().apply {
            addAll(HomePilatesPridaTro.homePilatesPridaTro)
        }
    }

    /**
     * Only EASY, MEDIUM and ADVANCED have entries, so looking up any other DifficultyLevel in this
     * map returns null.
     */
    @JvmField
    val intensityLevels: Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_ADVANCED.key,
    )

    /**
     * Hands back overriddenKeys, which are key strings and not web tags, even though the method
     * name suggests tags.
     */
    override fun getPridaTro(): Set<String> = overriddenKeys

    override fun getProgramKeysByDifficulty() = intensityLevels

    /**
     * setOf keeps insertion order, so iteration follows this listing. BEGINNER_NEXT_UP,
     * BEGINNER_FLOW and MEDIUM_LEGACY appear here, but no difficulty level maps to them.
     */
    override fun getProgramKeys() = setOf(
        // empty program key comes first
        "",
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_NEXT_UP.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_FLOW.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM_LEGACY.key,
    )
}
