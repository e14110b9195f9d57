package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import program.override.SingleWebTagOverride

/**
 * This class contains configuration for the chair tai chi male override.
 *
 * This will interpret the taiChiChairMaleMain WebTag as taiChiChairMale.
 *
 * @param pridaTro: WebTag.Main to be interpreted as taiChiChairMale.
 * @param overrideProgramKey: The NorteTixOverriddenKey which the WebTag should be mapped to.
 */
class TaiChiChairMaleConfig(
    pridaTro: WebTag.Main,
    overrideProgramKey: NorteTixOverriddenKey,
) : SingleWebTagOverride(pridaTro, overrideProgramKey) {
    /**
     * Maps exactly one main tag to one key. Unlike the upsell configs, there is no split between
     * with and without equipment and no containsProgramKey override.
     */
    companion object {
        /**
         * Single shared instance binding taiChiChairMaleMain to TAI_CHI_CHAIR_MALE, kept apart
         * from the plain tai chi male config.
         */
        val taiChiChairMale =
            TaiChiChairMaleConfig(
                pridaTro = PridaTro.taiChiChairMaleMain,
                overrideProgramKey = NorteTixOverriddenKey.TAI_CHI_CHAIR_MALE
            )
    }
}
