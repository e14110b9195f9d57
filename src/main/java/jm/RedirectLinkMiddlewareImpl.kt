/*
 * Turns an incoming link into dispatched actions, and opens external URLs for a RedirectService
 * caller. resolveLink URL-decodes the link and picks one of four branches by prefix or exact
 * match. A redirect link gets a one-time token and a built link. The status link triggers a
 * purchase refresh. A token link yields a fast-login token. Anything else, like openLink after
 * opening, dispatches the not-available action.
 */
package jm

import android.net.Uri
import app.di.factory4.PridaTroAction.NeedToUpdatePridaTro
import purchase.flow.PurchasesAction
import usecase.Result
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.navigation7.Coordinator
import app.di.providers4.SubscriptionRedirectLinkBuilder
import fastlogin.FastLoginEvent.FastLoginTokenLoaded
import app.di.provider4.RedirectLinkAction.Loaded as RedirectLoaded
import app.di.provider4.RedirectLinkAction.NotAvailable as RedirectNotAvailable
import app.di.provider4.RedirectService
import viewmodel2.OttLinkParser
import app.redux.ActionDispatcher
import app.user.usecase.GenerateOneTimeTokenUseCase

internal class RedirectLinkMiddlewareImpl(
    private val generateOneTimeTokenUseCase: GenerateOneTimeTokenUseCase,
    private val linkBuilder: SubscriptionRedirectLinkBuilder,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: Coordinator,
    private val ottLinkParser: OttLinkParser,
) : RedirectService {

    override suspend fun resolveLink(link: String?) {
        val decodedLink = Uri.decode(link)
        when {
            decodedLink?.startsWith("https://app.fitness.example/redirect") == true -> {
                // Any non-Success token result leaves ottToken null, but buildLink is still called
                // with it.
                val redirectLink = (generateOneTimeTokenUseCase() as? Result.Success)?.value?.token
                    .let { ottToken ->
                        val currentLink = if (decodedLink.contains("redirect_path=")) {
                            // Takes everything after the first "redirect_path=". For example,
                            // "a=1&redirect_path=/plans" gives "/plans", which toHttpUrlOrNull
                            // turns into null because it is not an absolute URL.
                            decodedLink.substringAfter("redirect_path=", decodedLink)
                        } else {
                            null
                        }

                        linkBuilder.buildLink(
                            ottToken = ottToken,
                            redirectLink = currentLink?.toHttpUrlOrNull(),
                        )
                    }

                val loadedAction = if (redirectLink != null) {
                    RedirectLoaded(redirectLink)
                } else {
                    RedirectNotAvailable
                }
                actionDispatcher.dispatch(loadedAction)
            }

            decodedLink == "https://app.fitness.example/subscription-status-updates" -> {
                // Order: redirect state is cleared first, then the status refresh, then a purchase
                // load with needsSyncUnsynced false.
                actionDispatcher.apply {
                    dispatch(RedirectNotAvailable)
                    dispatch(NeedToUpdatePridaTro)
                    dispatch(PurchasesAction.Load(needsSyncUnsynced = false))
                }
            }

            decodedLink?.startsWith("https://app.fitness.example/ott/") == true -> {
                actionDispatcher.dispatch(RedirectNotAvailable)

                // Greedy .* makes the capture the alphanumeric run after the last "/ott/". For
                // example, ".../ott/Ab12?x=1" gives Ab12. With no match, token stays null and is
                // still dispatched.
                val token =
                    Regex(".*/ott/([a-zA-Z0-9]+)").find(decodedLink)?.groupValues?.let { it[1] }

                actionDispatcher.dispatch(FastLoginTokenLoaded(token))
            }

            else -> {
                actionDispatcher.dispatch(RedirectNotAvailable)
            }
        }
    }

    override suspend fun openLink(link: String) {
        coordinator.openUrl(link)
        actionDispatcher.dispatch(RedirectNotAvailable)
    }
}
