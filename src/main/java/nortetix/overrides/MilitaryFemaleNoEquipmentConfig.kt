/*
 * Gives BaseProgramKeyResolver the military female no-kit overridden key and its three intensity
 * keys for each difficulty. getProgramKeys lists the same three NO_KIT keys that levelKeys maps,
 * plus one more entry, and getPridaTro returns the overridden key value from keys. Unlike
 * MilitaryFemaleWithEquipmentConfig, it neither implements ProgramKeyProvider nor overrides
 * containsProgramKey.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object MilitaryFemaleNoEquipmentConfig : BaseProgramKeyResolver() {
    private val tags = setOf(PridaTro.militaryWorkoutFemaleMain)
    private val keys = setOf(NorteTixOverriddenKey.MILITARY_FEMALE_NO_EQUIPMENT.value)
    /**
     * EASY, MEDIUM and ADVANCED each map to the NO_KIT key of the matching level.
     */
    private val levelKeys = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_ADVANCED.key,
    )
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_ADVANCED.key,
    )
    override fun getPridaTro(): Set<String> = keys
    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = levelKeys
}
