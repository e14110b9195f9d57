/*
 * Gives BaseProgramKeyResolver the wall pilates young no-equipment overridden key and its
 * intensity keys for each difficulty. It lists the same three tags as
 * WallPilatesYoungMediumPowerKitConfig and exposes the key that the upsell override passes as
 * withoutUpsellProgramKey. levelKeys maps only the LIMITATIONS_NONE keys, while getProgramKeys
 * also lists the shorter WALL_PILATES_YOUNG_BEGINNER, MEDIUM and ADVANCED keys, which no
 * difficulty returns.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object WallPilatesYoungNoEquipmentConfig : BaseProgramKeyResolver() {
    private val tags = setOf(
        PridaTro.wallPilatesYoungPowerKitFemaleMain,
        PridaTro.wallPilatesYoungFemaleMain,
        PridaTro.wallPilatesYoungFemaleUpsell,
    )
    private val keys = setOf(NorteTixOverriddenKey.WALL_PILATES_YOUNG_WITHOUT_EQUIPMENT.value)
    /**
     * MEDIUM maps to the MIDDLE_LIMITATIONS_NONE key, the only level whose key name differs from
     * its DifficultyLevel name.
     */
    private val levelKeys = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_BEGINNER_LIMITATIONS_NONE.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_MIDDLE_LIMITATIONS_NONE.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_ADVANCED_LIMITATIONS_NONE.key,
    )
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_BEGINNER_LIMITATIONS_NONE.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_MIDDLE_LIMITATIONS_NONE.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_ADVANCED_LIMITATIONS_NONE.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_BEGINNER.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_MEDIUM.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_ADVANCED.key,
    )
    override fun getPridaTro(): Set<String> = keys
    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = levelKeys
}
