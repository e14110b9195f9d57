/*
 * Links the no-kit senior male military program to three difficulty keys under
 * MILITARY_SENIOR_MALE_NO_EQUIPMENT. That key is MilitarySeniorMaleProgram's
 * withoutUpsellProgramKey. It shares its main tag with MilitarySeniorMaleEquipmentLevels. It
 * implements no ProgramKeyProvider.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object MilitarySeniorMaleNoKitLevels : BaseProgramKeyResolver() {

    /**
     * Holds the same tag as MilitarySeniorMaleEquipmentLevels.mainPridaTro, so the main tag alone
     * does not tell the two level objects apart.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.militarySeniorMaleMain,
    )

    /**
     * Unlike the Chair levels object, this key value is not repeated in getProgramKeys.
     */
    override fun getPridaTro(): Set<String> = setOf(
        NorteTixOverriddenKey.MILITARY_SENIOR_MALE_NO_EQUIPMENT.value,
    )

    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_ADVANCED.key
    )

    // the set also holds the empty program key
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_ADVANCED.key
    )
}
