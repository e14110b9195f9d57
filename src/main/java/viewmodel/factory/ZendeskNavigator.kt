package viewmodel.factory

import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag

/**
 * Opens the support screens: the ticket a support push or deep link names, and the list of the
 * user's requests.
 */
interface ZendeskNavigator {
    suspend fun handleDeepLink(deepLink: String)

    suspend fun navigateToRequestList(customFields: Map<Long, String>, additionalTag: AdditionalTag)
}
