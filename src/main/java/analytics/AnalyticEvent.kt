package analytics

import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKEvents

/**
 * One analytic event the band stores: which event, when (epoch milliseconds, local time) and its
 * parameters. The data sync reads the event and the time as event and timestamp.
 */
data class AnalyticEvent(
    val name: BandSDKEvents,
    val timeStamp: Long,
    val params: List<AnalyticParam>,
) {
    val event: BandSDKEvents get() = name

    val timestamp: Long get() = timeStamp
}
