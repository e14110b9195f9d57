package app.weltenex.rest

import com.jalvivo.obvibex.data.weltenex.model.WeltenexInvitationLinkBody
import com.jalvivo.obvibex.data.weltenex.model.WeltenexInvitationLinkModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Weltenex review service's REST API (base URL and token from WeltenexApiFactory): creates the
 * invitation link to a review for one user.
 */
internal interface WeltenexApi {
    @POST("v1/private/invitation-links")
    suspend fun createInvitationLink(@Body body: WeltenexInvitationLinkBody): WeltenexInvitationLinkModel
}
