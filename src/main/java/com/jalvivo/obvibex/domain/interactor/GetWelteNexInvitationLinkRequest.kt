package com.jalvivo.obvibex.domain.interactor

/**
 * What the Weltenex invitation link is asked with: the user's email (empty when anonymous), id and
 * name, the link to come back to, and the kind of user asking.
 */
data class GetWelteNexInvitationLinkRequest(
    val email: String,
    val userId: Long,
    val name: String,
    val link: String,
    val userType: UserType,
) {
    enum class UserType {
        WEB,
        MOBILE,
        ANONYMOUS,
    }
}
