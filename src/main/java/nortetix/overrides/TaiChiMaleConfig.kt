package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

/**
 * This class contains configuration for the tai chi male override.
 *
 * This will interpret the taiChiMaleMain WebTag as taiChiMale.
 *
 * @param pridaTro: WebTag.Main to be interpreted as taiChiMale.
 * @param overrideProgramKey: The NorteTixOverriddenKey which the WebTag should be mapped to.
 */
class TaiChiMaleConfig(
    pridaTro: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey,
) : SingleWebTagOverride(pridaTro, overrideProgramKey) {
    /**
     * Maps exactly one main tag to one key. There is no upsell tag, no equipment variant and no
     * containsProgramKey override here.
     */
    companion object {
        /**
         * Single shared instance binding taiChiMaleMain to TAI_CHI_MALE.
         */
        val taiChiMale =
            TaiChiMaleConfig(
                pridaTro = PridaTro.taiChiMaleMain,
                overrideProgramKey = NorteTixOverriddenKey.TAI_CHI_MALE
            )
    }
}
