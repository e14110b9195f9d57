/*
 * Implements RestCall by fetching a resource and reporting whether the response succeeded.
 */
package debugpanel.repository

import debugpanel.api.RestApi

class DebugPanelRestStoreImpl(private val restApi: RestApi) : RestCall {
    override suspend fun isInternalResourceRequestSuccessful(): Boolean {
        return restApi.fetchResource().isSuccessful
    }
}
