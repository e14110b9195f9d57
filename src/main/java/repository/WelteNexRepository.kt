package repository

import com.jalvivo.obvibex.domain.interactor.GetWelteNexInvitationLinkRequest.UserType

/**
 * Gives the Weltenex invitation link for the values of a GetWelteNexInvitationLinkRequest, in the
 * request's order.
 */
interface WelteNexRepository {
    suspend fun getWelteNexInvitationLink(
        email: String,
        userId: Long,
        name: String,
        link: String,
        userType: UserType,
    ): String
}
