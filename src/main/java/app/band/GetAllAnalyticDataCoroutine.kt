/*
 * Loads stored analytic records and turns them into AnalyticEvent objects with their parameters,
 * shifting each timestamp by the default time zone's offset.
 */
package app.band

import analytics.AnalyticEvent
import analytics.AnalyticParam
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKEvents
import java.util.TimeZone

class GetAllAnalyticDataCoroutine(private val store: BandSdkInnerDbStoreImpl) {

    suspend operator fun invoke(): List<AnalyticEvent> {
        return store.dao.loadAllAnalyticData()
            .mapNotNull { analytic ->
                BandSDKEvents.entries.firstOrNull {
                    // Records whose name matches no BandSDKEvents entry are dropped by mapNotNull.
                    it.eventName == analytic.name
                }?.let { event ->
                    AnalyticEvent(
                        name = event,
                        timeStamp = analytic.timestamp.toLocalTimeZone(),
                        params = analytic.params.map {
                            AnalyticParam(
                                name = it.paramName.orEmpty(),
                                value = it.paramValue.orEmpty()
                            )
                        }
                    )
                }
            }
    }

    /**
     * Subtracts the default zone's offset at that instant; at UTC+3 the offset is 10,800,000 ms,
     * so 10,800,000 becomes 0.
     */
    private fun Long.toLocalTimeZone() =
        (this - TimeZone.getDefault().getOffset(this))
}
