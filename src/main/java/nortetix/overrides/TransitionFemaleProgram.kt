/*
 * Binds the transition main tag to the TRANSITION_FEMALE overridden key through
 * SingleWebTagOverride and adds no behaviour beyond that pairing.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

internal class TransitionFemaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {

    companion object {
        @JvmField
        val instance: TransitionFemaleProgram = TransitionFemaleProgram(
            webTag = PridaTro.transitionFemaleMain,
            overrideProgramKey = NorteTixOverriddenKey.TRANSITION_FEMALE
        )
    }
}
