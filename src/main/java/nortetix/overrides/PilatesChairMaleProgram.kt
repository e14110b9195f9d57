/*
 * Binds the young male pilates chair web tag to the PILATES_CHAIR_MALE overridden key through the
 * shared single-tag override base.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

object PilatesChairMaleProgram : SingleWebTagOverride(
    webTag = PridaTro.pilatesChairYoungMaleMain,
    overrideProgramKey = NorteTixOverriddenKey.PILATES_CHAIR_MALE
)
