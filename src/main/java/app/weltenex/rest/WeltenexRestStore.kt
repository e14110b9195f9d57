package app.weltenex.rest

import app.locale.formatting.LocaleInfo
import app.weltenex.WeltenexCredentials
import com.jalvivo.obvibex.data.weltenex.model.WeltenexInvitationLinkBody

/**
 * Asks the Weltenex API for a user's review invitation link, in the app's language, with the
 * link the review returns to as its redirect.
 */
internal class WeltenexRestStore(
    private val api: WeltenexApi,
    private val credentials: WeltenexCredentials,
    private val localeInfo: LocaleInfo,
) {
    /**
     * The link for the user [appId] named [referenceId], with [workflowId] as the redirect. [isWeb]
     * (a web subscriber) selects nothing the request carries.
     */
    suspend fun getWeltenexInvitationLink(
        appId: Long,
        email: String,
        referenceId: String,
        workflowId: String,
        isWeb: Boolean,
    ): String = api.createInvitationLink(
        WeltenexInvitationLinkBody(
            locale = localeInfo.tag,
            name = referenceId,
            email = email,
            referenceId = appId.toString(),
            redirectUri = workflowId,
        )
    ).invitationLink
}
