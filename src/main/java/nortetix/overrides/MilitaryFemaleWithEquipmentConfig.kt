/*
 * Supplies the military female kit overridden key and its intensity keys for each difficulty, and
 * implements ProgramKeyProvider so callers can ask whether a key belongs to it. levelKeys backs
 * both getProgramKeysByDifficulty and containsProgramKey, so a key added there is seen by both.
 * getProgramKeys is a separate literal and has to be kept in step by hand.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver
import program.override.ProgramKeyProvider

object MilitaryFemaleWithEquipmentConfig : BaseProgramKeyResolver(), ProgramKeyProvider {
    private val tags = setOf(PridaTro.militaryWorkoutFemaleMain)
    private val keys = setOf(NorteTixOverriddenKey.MILITARY_FEMALE_WITH_EQUIPMENT.value)
    private val levelKeys = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.key,
    )
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.key,
    )
    /**
     * MILITARY_FEMALE_KIT_ADVANCED.key returns true because it is one of the levelKeys values. The
     * extra getProgramKeys entry is never consulted.
     */
    override fun containsProgramKey(overriddenKey: String) = levelKeys.values.any { it == overriddenKey }
    /**
     * Exposes the MILITARY_FEMALE_WITH_EQUIPMENT value rather than the PridaTro set in tags.
     */
    override fun getPridaTro(): Set<String> = keys
    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = levelKeys
}
