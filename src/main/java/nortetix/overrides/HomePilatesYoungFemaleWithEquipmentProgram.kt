/*
 * Provides, as one object, the keys for the young female Home Pilates program with equipment. It
 * serves BaseProgramKeyResolver through the overridden-key, difficulty and program-key getters,
 * and serves ProgramKeyProvider through containsProgramKey. containsProgramKey checks against the
 * difficulty map, not against overriddenKeys or getProgramKeys.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver
import program.override.ProgramKeyProvider

object HomePilatesYoungFemaleWithEquipmentProgram : BaseProgramKeyResolver(), ProgramKeyProvider {
    /**
     * These are the main web tags this program covers. None of the methods in this object read
     * this set.
     */
    @JvmField
    val pridaTro: Set<WebTag.Main> = setOf(
        PridaTro.homePilatesYoungFemaleMain,
        PridaTro.homePilatesYoung99FemaleMain,
        PridaTro.homePilatesYoung129FemaleMain,
        PridaTro.toriRepaPilatesFemaleMain
    )

    /**
     * Contains the single with-equipment overridden key, returned by getPridaTro.
     */
    @JvmField
    val overriddenKeys: Set<String> = setOf(
        NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT.value,
    )

    /**
     * Maps the three difficulty levels to the EQUIPMENT intensity keys. A lookup for a level not
     * listed here yields null.
     */
    @JvmField
    val intensityLevels: Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_ADVANCED.key,
    )

    /**
     * Despite its name, this returns the overridden key values, not the pridaTro field.
     */
    override fun getPridaTro(): Set<String> = overriddenKeys

    override fun getProgramKeysByDifficulty() = intensityLevels

    /**
     * Listed in insertion order. MEDIUM_LEGACY appears here but not in intensityLevels, so
     * containsProgramKey does not recognise it.
     */
    override fun getProgramKeys() = setOf(
        // empty program key comes first
        "",
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_ADVANCED.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM_LEGACY.key,
    )

    /**
     * Returns true only for the three values in intensityLevels. For example, EQUIPMENT_MEDIUM
     * gives true, while EQUIPMENT_MEDIUM_LEGACY and the HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT
     * overridden key both give false.
     */
    override fun containsProgramKey(overriddenKey: String) = intensityLevels.containsValue(overriddenKey)
}
