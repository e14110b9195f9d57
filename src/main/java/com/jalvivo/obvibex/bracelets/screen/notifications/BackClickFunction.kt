/*
 * Lets the view model be passed as a no-argument callback; every call dispatches the
 * EmptyNotificationsEvent object and takes no data from the caller.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import app.bracelet.state.NotificationsAction
import kotlin.jvm.internal.FunctionReference

internal class BackClickFunction(viewModel: IxviBexViewModel) :
    FunctionReference(
        0,
        viewModel,
        IxviBexViewModel::class.java,
        "backClick",
        "backClick()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as IxviBexViewModel).dispatchAction(NotificationsAction.EmptyNotificationsEvent)
    }
}
