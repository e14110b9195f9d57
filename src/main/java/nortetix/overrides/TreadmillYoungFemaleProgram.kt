/*
 * Binds the young female treadmill main tag to the TREADMILL_YOUNG_FEMALE overridden key through
 * SingleWebTagOverride and adds no behaviour beyond that pairing.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

internal class TreadmillYoungFemaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {
    companion object {
        @JvmField
        val instance: TreadmillYoungFemaleProgram = TreadmillYoungFemaleProgram(
            webTag = PridaTro.treadmillYoungFemaleMain,
            overrideProgramKey = NorteTixOverriddenKey.TREADMILL_YOUNG_FEMALE
        )
    }
}
