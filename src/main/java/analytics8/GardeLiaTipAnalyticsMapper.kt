package analytics8

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

/**
 * A function-typed object, so it can be passed wherever a (GardeLiaTip) -> String is expected.
 */
object GardeLiaTipAnalyticsMapper : (GardeLiaTip) -> String {
    override fun invoke(tip: GardeLiaTip): String = tip.recapTipToString()
}
