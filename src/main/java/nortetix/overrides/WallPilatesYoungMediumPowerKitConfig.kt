/*
 * Declares the wall pilates young upsell override. It passes three young female tags, the
 * power-kit upsell tag, and the medium power-kit and without-equipment overridden keys to
 * UpsellProgramOverride.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.ProgramKeyProvider
import program.override.UpsellProgramOverride

object WallPilatesYoungMediumPowerKitConfig : UpsellProgramOverride(
    pridaTro = setOf(
        PridaTro.wallPilatesYoungPowerKitFemaleMain,
        PridaTro.wallPilatesYoungFemaleMain,
        PridaTro.wallPilatesYoungFemaleUpsell,
    ),
    upsellPridaTro = setOf(PridaTro.pilatesPowerKitFemaleUpsell),
    withUpsellProgramKey = NorteTixOverriddenKey.WALL_PILATES_YOUNG_MEDIUM_POWER_KIT_FEMALE,
    withoutUpsellProgramKey = NorteTixOverriddenKey.WALL_PILATES_YOUNG_WITHOUT_EQUIPMENT,
), ProgramKeyProvider {
    /**
     * Only the power-kit value matches, so the WALL_PILATES_YOUNG_WITHOUT_EQUIPMENT value, which
     * WallPilatesYoungNoEquipmentConfig exposes, returns false here.
     */
    override fun containsProgramKey(overriddenKey: String) =
        overriddenKey == NorteTixOverriddenKey.WALL_PILATES_YOUNG_MEDIUM_POWER_KIT_FEMALE.value
}
