package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

/**
 * Two main tags lead to this override. They are the same pair as
 * CalisthenicsMaleEquipmentLevels.mainPridaTro.
 */
object CalisthenicsMaleProgram : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.calisthenicsMaleMain,
        PridaTro.calisthenicsEquipmentKitMaleMain
    ),
    upsellPridaTro = setOf(
        PridaTro.calisthenicsKitMaleUpsell,
    ),
    withUpsellProgramKey = NorteTixOverriddenKey.CALISTHENICS_MALE_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.CALISTHENICS_MALE_NO_EQUIPMENT
), ProgramKeyProvider {
    /**
     * Only the with-equipment key matches. CalisthenicsMaleEquipmentLevels.pridaTro holds that same
     * key.
     */
    override fun containsProgramKey(overriddenKey: String): Boolean =
        when (overriddenKey) {
            NorteTixOverriddenKey.CALISTHENICS_MALE_WITH_EQUIPMENT.value -> true
            else -> false
        }
}
