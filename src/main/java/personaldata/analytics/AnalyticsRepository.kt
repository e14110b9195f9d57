/*
 * Declares three suspend analytics operations, implemented by AnalyticsRepositoryImpl over the
 * personal-data REST API.
 */
package personaldata.analytics

import app.analytics.ids.AnalyticsIds

interface AnalyticsRepository {
    suspend fun sendAnalyticsId(userId: String)
    suspend fun saveAnalyticsEvent()
    suspend fun sendAnalyticsIds(ids: List<AnalyticsIds>)
}
