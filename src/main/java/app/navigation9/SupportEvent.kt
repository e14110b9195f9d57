/*
 * Two support events: open the request list with custom fields and a tag, or handle a deep-linked
 * request id.
 */
package app.navigation9

import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag

sealed class SupportEvent {

    data class NavigateToRequestList(
        val customFields: Map<Long, String>,
        val additionalTag: AdditionalTag,
    ) : SupportEvent()

    data class HandleDeepLink(val requestId: String) : SupportEvent()
}
