/*
 * Binds the male tai chi walking tag to the TAI_CHI_WALK_MALE overridden key through
 * SingleWebTagOverride and adds no behaviour beyond that pairing.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

internal class TaiChiWalkingMaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {
    companion object {
        @JvmField
        val instance: TaiChiWalkingMaleProgram = TaiChiWalkingMaleProgram(
            webTag = PridaTro.taiChiWalkingMale,
            overrideProgramKey = NorteTixOverriddenKey.TAI_CHI_WALK_MALE
        )
    }
}
