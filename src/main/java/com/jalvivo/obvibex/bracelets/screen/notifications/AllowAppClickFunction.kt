/*
 * Lets the view model be passed as a two-argument callback for a per-app notification toggle; each
 * call wraps the flag and notification type in AllowAppsNotificationsClicked and dispatches it to
 * the bound view model.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import app.bracelet.state.NotificationsAction
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import kotlin.jvm.internal.FunctionReference

/**
 * Arity 2 matches Function2, and the signature's Z marks the Boolean parameter ahead of
 * NotificationsType.
 */
internal class AllowAppClickFunction(viewModel: IxviBexViewModel) :
    FunctionReference(
        2,
        viewModel,
        IxviBexViewModel::class.java,
        "allowAppClick",
        "allowAppClick(ZLcom/jalvivo/obvibex/domainbracelets/model/NotificationsType;)V",
        0,
    ),
    Function2<Boolean, NotificationsType, Unit> {
    override fun invoke(p1: Boolean, p2: NotificationsType) {
        (this.receiver as IxviBexViewModel).dispatchAction(
            NotificationsAction.AllowAppsNotificationsClicked(
                p1, p2
            )
        )
    }
}
