/*
 * Keeps at most one read marker per recommendation type; the no-argument constructor starts with
 * none.
 */
package velverix

import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType

data class RecommendationsReadDates(
    val markers: Map<RecommendationType, RecommendationReadMarker>
) {
    constructor() : this(emptyMap())
}
