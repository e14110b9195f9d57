/*
 * Pairs the affiliate female main tag with the REFERRAL_FEMALE overridden key through
 * SingleWebTagOverride, so the tag name and the key name differ.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class ReferralFemaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {

    companion object {
        @JvmField
        val instance: ReferralFemaleProgram = ReferralFemaleProgram(
            webTag = PridaTro.affiliateFemaleMain,
            overrideProgramKey = NorteTixOverriddenKey.REFERRAL_FEMALE
        )
    }
}
