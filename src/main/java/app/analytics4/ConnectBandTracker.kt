/*
 * Sends two kinds of tap event to the AnalyticsTracker: the screen a connect-band tap came from,
 * and a tap on the calisthenics kit shop link.
 */
package app.analytics4

import app.analytics8.AnalyticsTracker
import app.analytics.events5.ConnectBandTapEvent
import app.analytics.events4.EquipmentShopTapEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource

class ConnectBandTracker(
    val analytics: AnalyticsTracker
) {

    fun trackConnectBandSource(connectBandSource: ConnectBandSource) {
        // The enum is turned into its analytics name through toConnectBandSourceName before the
        // event is built.
        analytics.track(ConnectBandTapEvent(connectBandSource.toConnectBandSourceName()), null)
    }

    fun trackCalisthenicsKit(url: String) {
        // The url is passed through unchanged as the event's third argument, and the first two
        // arguments are fixed literals.
        analytics.track(
            EquipmentShopTapEvent(
                "444",
                "calisthenics_kit",
                url
            ),
            null
        )
    }
}
