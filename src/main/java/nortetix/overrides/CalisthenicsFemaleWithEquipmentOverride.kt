/*
 * Declares the calisthenics female upsell override by passing its two main tags, the kit upsell
 * tag and the with- and without-equipment overridden keys to UpsellProgramOverride, then adds a
 * key check.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

object CalisthenicsFemaleWithEquipmentOverride : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.calisthenicsFemaleMain,
        PridaTro.calisthenicsEquipmentKitFemaleMain,
    ),
    upsellPridaTro = setOf(PridaTro.calisthenicsKitFemaleUpsell),
    withUpsellProgramKey = NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITH_EQUIPMENT,
    withoutUpsellProgramKey = NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITHOUT_EQUIPMENT,
), ProgramKeyProvider {
    /**
     * True only for the with-equipment value, so the CALISTHENICS_FEMALE_WITHOUT_EQUIPMENT value
     * returns false here.
     */
    override fun containsProgramKey(overriddenKey: String) =
        overriddenKey == NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITH_EQUIPMENT.value
}
