package personaldata.mapper

import app.analytics.entities.CollectedAnalyticsData
import app.analytics.ids.AnalyticsIds

/**
 * Turns the analytics ids that were sent into the rows that mark their services as collected.
 */
class AnalyticsMapper {

    fun mapToData(ids: List<AnalyticsIds>): List<CollectedAnalyticsData> =
        ids.map { CollectedAnalyticsData(type = it.type) }
}
