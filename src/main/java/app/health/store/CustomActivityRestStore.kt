/*
 * Fetches custom activities from CustomActivityApi and converts the response with toDataContainer.
 */
package app.health.store

import app.activityapi.CustomActivityApi
import app.network8.toDataContainer
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
internal class CustomActivityRestStore @Inject constructor(private val restApi: CustomActivityApi) {

    /**
     * A failed call is logged through Timber and then rethrown, so toDataContainer runs only on
     * success.
     */
    suspend fun getCustomActivities() =
        runCatching { restApi.fetchCustomActivities() }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()
}
