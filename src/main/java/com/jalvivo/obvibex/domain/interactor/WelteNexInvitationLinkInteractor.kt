/*
 * Use case that passes an invitation-link request to the repository and returns the link string
 * the repository produces.
 */
package com.jalvivo.obvibex.domain.interactor

import repository.WelteNexRepository
import usecase.ParamUseCase

class WelteNexInvitationLinkInteractor(private val welteNexRepository: WelteNexRepository) :
    ParamUseCase<String, GetWelteNexInvitationLinkRequest>() {

    override suspend fun execute(params: GetWelteNexInvitationLinkRequest): String {
        // Destructuring goes by component position, not by name, so the order here must match the
        // request's component order.
        val (userId, name, email, locale, userType) = params

        return welteNexRepository
            .getWelteNexInvitationLink(userId, name, email, locale, userType)
    }
}
