/*
 * Opens Zendesk screens from an Activity, using tickets and configurations that ZendeskManager
 * builds.
 */
package viewmodel.factory

import android.app.Activity
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import support.ZendeskManager
import zendesk.configurations.Configuration
import zendesk.support.requestlist.RequestListActivity

internal class ZendeskNavigatorImpl(
    private val activity: Activity,
    private val zendeskManager: ZendeskManager,
) : ZendeskNavigator {

    override suspend fun handleDeepLink(deepLink: String) {
        // fetchTicket builds an Intent from the deep link, and the held activity broadcasts it.
        activity.sendBroadcast(
            zendeskManager.fetchTicket(deepLink)
        )
    }

    override suspend fun navigateToRequestList(
        customFields: Map<Long, String>,
        additionalTag: AdditionalTag,
    ) {
        // The configuration from createTicket carries the custom fields and the tag into the
        // request list screen started below.
        val requestConfig: Configuration = zendeskManager.createTicket(customFields, additionalTag)
        RequestListActivity.builder().show(activity, requestConfig)
    }
}
