/*
 * Lets the view model be passed as a (Boolean) -> Unit callback; each call builds an
 * AllowNotificationsAccessChanged action from the flag and dispatches it to the view model given
 * at construction.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import app.bracelet.state.NotificationsAction
import kotlin.jvm.internal.FunctionReference

internal class AllowNotificationsAccessClickFunction(viewModel: IxviBexViewModel) :
    FunctionReference(
        1,
        viewModel,
        IxviBexViewModel::class.java,
        "allowNotificationsAccessClick",
        "allowNotificationsAccessClick(Z)V",
        0,
    ),
    Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
        (this.receiver as IxviBexViewModel).dispatchAction(
            NotificationsAction.AllowNotificationsAccessChanged(
                p
            )
        )
    }
}
