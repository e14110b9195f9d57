/*
 * Maps the calisthenics female with-equipment overridden key to three intensity level keys, one
 * for each difficulty. getProgramKeysByDifficulty hands out levelKeys, containsProgramKey tests a
 * key against that same map's values, and getPridaTro exposes the single overridden key value held
 * in keys. All state is fixed when the object is created, so calls can come in any order.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver
import program.override.ProgramKeyProvider

object CalisthenicsFemaleWithEquipmentConfig : BaseProgramKeyResolver(), ProgramKeyProvider {
    private val tags = setOf(PridaTro.calisthenicsFemaleMain, PridaTro.calisthenicsEquipmentKitFemaleMain)
    private val keys = setOf(NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITH_EQUIPMENT.value)
    private val levelKeys = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_ADVANCED.key,
    )
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_ADVANCED.key,
    )
    /**
     * Only the three levelKeys values match. CALISTHENICS_FEMALE_EQUIPMENT_MEDIUM.key returns
     * true, while any getProgramKeys entry that is not a levelKeys value returns false.
     */
    override fun containsProgramKey(overriddenKey: String) = levelKeys.values.any { it == overriddenKey }
    /**
     * Returns the overridden key value from keys, not the PridaTro entries held in tags.
     */
    override fun getPridaTro(): Set<String> = keys
    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = levelKeys
}
