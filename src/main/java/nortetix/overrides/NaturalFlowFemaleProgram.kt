/*
 * Binds the natural flow female web tag to the NATURAL_FLOW_FEMALE overridden key through the
 * shared single-tag override base.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

object NaturalFlowFemaleProgram : SingleWebTagOverride(
    webTag = PridaTro.naturalFlowFemaleMain,
    overrideProgramKey = NorteTixOverriddenKey.NATURAL_FLOW_FEMALE
)
