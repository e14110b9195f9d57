/*
 * Pairs the affiliate male main tag with the REFERRAL_MALE overridden key through
 * SingleWebTagOverride, so the tag name and the key name differ.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class ReferralMaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {

    companion object {
        @JvmField
        val instance: ReferralMaleProgram = ReferralMaleProgram(
            webTag = PridaTro.affiliateMaleMain,
            overrideProgramKey = NorteTixOverriddenKey.REFERRAL_MALE
        )
    }
}
