/*
 * Binds the sexual wellness male main web tag to one overridden key through SingleWebTagOverride.
 * It has no upsell split and no containsProgramKey, and callers use the companion instance.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

class SexualWellnessMaleOverride(webTag: WebTag.Main, key: NorteTixOverriddenKey) :
    SingleWebTagOverride(webTag, key) {

    companion object {
        /**
         * This is the preconfigured single-tag instance.
         */
        @JvmField
        val instance = SexualWellnessMaleOverride(
            webTag = PridaTro.sexualWellnessMaleMain,
            key = NorteTixOverriddenKey.SEXUAL_WELLNESS_MALE,
        )
    }
}
