/*
 * Binds the no-equipment pelvic floor female web tag to the PILATES_PELVIC_FLOOR_YOUNG_FEMALE
 * overridden key through the single-tag override base.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

object PilatesPelvicFloorFemaleProgram : SingleWebTagOverride(
    webTag = PridaTro.pilatesPelvicFloorNoEquipmentFemaleMain,
    overrideProgramKey = NorteTixOverriddenKey.PILATES_PELVIC_FLOOR_YOUNG_FEMALE
)
