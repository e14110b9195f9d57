/*
 * Binds the senior chair yoga male web tag to the SENIOR_CHAIR_YOGA_MALE overridden key through
 * the shared single-tag override base.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

object SeniorChairYogaMaleProgram : SingleWebTagOverride(
    webTag = PridaTro.seniorChairYogaMaleMain,
    overrideProgramKey = NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_MALE
)
