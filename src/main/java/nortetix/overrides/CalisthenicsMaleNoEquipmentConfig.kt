/*
 * Gives BaseProgramKeyResolver the calisthenics male no-equipment overridden key and its intensity
 * keys for each difficulty. getProgramKeys lists a wider set than levelKeys, adding legacy and
 * young-male legacy keys, while getProgramKeysByDifficulty offers only the three current keys.
 * Unlike the with-equipment configs, it neither implements ProgramKeyProvider nor overrides
 * containsProgramKey.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object CalisthenicsMaleNoEquipmentConfig : BaseProgramKeyResolver() {
    private val tags = setOf(PridaTro.calisthenicsMaleMain, PridaTro.calisthenicsEquipmentKitMaleMain)
    private val keys = setOf(NorteTixOverriddenKey.CALISTHENICS_MALE_NO_EQUIPMENT.value)
    /**
     * Lookup example: MEDIUM yields CALISTHENICS_MALE_MEDIUM.key. No difficulty level maps to a
     * legacy key.
     */
    private val levelKeys = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_ADVANCED.key,
    )
    /**
     * The four legacy keys appear only in this set, so they are listed but never returned by
     * difficulty.
     */
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_BEGINNER_LEGACY.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_MEDIUM_LEGACY.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_ADVANCED_LEGACY.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_YOUNG_MALE_BEGINNER_LEGACY.key,
    )
    override fun getPridaTro(): Set<String> = keys
    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = levelKeys
}
