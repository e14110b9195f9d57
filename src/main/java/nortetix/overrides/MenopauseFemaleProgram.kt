/*
 * Pairs the menopause main tag with the MENOPAUSE_FEMALE overridden key through
 * SingleWebTagOverride and adds no logic of its own.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class MenopauseFemaleProgram(
    webTag: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey
) : SingleWebTagOverride(
    webTag = webTag,
    overrideProgramKey = overrideProgramKey
) {
    companion object {
        /**
         * The one preconfigured instance, reachable from Java as a static field.
         */
        @JvmField
        val instance: MenopauseFemaleProgram = MenopauseFemaleProgram(
            webTag = PridaTro.menopauseFemaleMain,
            overrideProgramKey = NorteTixOverriddenKey.MENOPAUSE_FEMALE
        )
    }
}
