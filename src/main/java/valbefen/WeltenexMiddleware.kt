package valbefen

import app.deeplink3.DeepLink
import user.User2 as User
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState

/**
 * The Weltenex review flow (presentation.factory.WeltenexMiddlewareImpl): its deep links and the
 * invitation link opened in the browser.
 */
interface WeltenexMiddleware {
    suspend fun handle(deeplink: DeepLink?)

    suspend fun startInvitationFlow(user: User, purchaseState: PurchaseState?)
}
