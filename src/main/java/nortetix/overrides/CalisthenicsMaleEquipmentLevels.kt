/*
 * Links the with-equipment male calisthenics program to three difficulty keys. getPridaTro gives
 * the CALISTHENICS_MALE_WITH_EQUIPMENT value, which is also CalisthenicsMaleProgram's
 * withUpsellProgramKey. getProgramKeysByDifficulty maps EASY, MEDIUM and ADVANCED to intensity
 * keys. getProgramKeys and containsProgramKey both rest on those same three keys. Every call
 * builds its set or map afresh from enum constants, so nothing here is mutable.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver
import program.override.ProgramKeyProvider

object CalisthenicsMaleEquipmentLevels : BaseProgramKeyResolver(), ProgramKeyProvider {

    /**
     * This is the same pair of main tags as CalisthenicsMaleProgram.pridaTroOverride.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.calisthenicsMaleMain,
        PridaTro.calisthenicsEquipmentKitMaleMain
    )

    /**
     * Holds the overridden key's string value, not the WebTag entries of mainPridaTro.
     */
    override fun getPridaTro(): Set<String> = setOf(
        NorteTixOverriddenKey.CALISTHENICS_MALE_WITH_EQUIPMENT.value,
    )

    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_ADVANCED.key
    )

    // the set also holds the empty program key
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_ADVANCED.key
    )

    /**
     * Reads only the difficulty map's values. The first entry of getProgramKeys and the overridden
     * key value both give false here, while the MEDIUM intensity key gives true.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean =
        overriddenKey in getProgramKeysByDifficulty().values
}
