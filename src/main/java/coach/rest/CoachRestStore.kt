/*
 * Wraps two coach REST calls. Any failure is logged and then rethrown, and a successful response
 * is converted into a DataContainer.
 */
package coach.rest

import app.network8.DataContainer
import app.network8.toDataContainer
import coach.api.RestApi
import logging.Logger2
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexPreviewModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel

class CoachRestStore(
    private val restApi: RestApi
) {
    /**
     * getOrThrow rethrows the caught exception after logging, so callers still receive the
     * original failure.
     */
    suspend fun getZaltaDexInfo(): DataContainer<ZaltaDexInfoDto> = runCatching {
        restApi.getZaltaDexInfo()
    }
        .onFailure { Logger2.e(it, "DataContainer error: failed to retrieve data!") }
        .getOrThrow().toDataContainer()
    /**
     * Uses the same pattern as above: logging is the only extra effect of a failure.
     */
    suspend fun updateCurrentUserToTelneTo(): DataContainer<ZaltaDexProgressModel<ZaltaDexPreviewModel>> = runCatching {
        restApi.updateCurrentUserToTelneTo()
    }
        .onFailure { Logger2.e(it, "DataContainer error: failed to retrieve data!") }
        .getOrThrow().toDataContainer()
}
