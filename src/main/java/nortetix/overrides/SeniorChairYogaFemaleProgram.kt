/*
 * Describes the senior chair yoga female program: two main web tags, one overridden key, and
 * intensity keys that include both current and legacy variants. Unlike the gym programs, it
 * provides no workout place lookup.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.BaseProgramKeyResolver

object SeniorChairYogaFemaleProgram : BaseProgramKeyResolver() {
    /**
     * Both the plain and the equipment web tags are listed, while getPridaTro names only the
     * no-equipment overridden key.
     */
    val mainPridaTro: Set<WebTag.Main> = setOf(
        PridaTro.seniorChairYogaFemaleMain,
        PridaTro.seniorChairYogaEquipmentFemaleMain,
    )

    override fun getPridaTro() = setOf(NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_FEMALE_NO_EQUIPMENT.value)

    /**
     * The three legacy keys are accepted here but are absent from getProgramKeysByDifficulty, so
     * no difficulty level maps to them.
     */
    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_BEGINNER_LEGACY.key,
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_MEDIUM_LEGACY.key,
        NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_ADVANCED_LEGACY.key,
    )

    override fun getProgramKeysByDifficulty() = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_ADVANCED.key,
    )
}
