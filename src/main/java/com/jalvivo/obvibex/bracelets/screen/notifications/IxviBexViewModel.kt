/*
 * Turns band state into notifications screen state and turns screen callbacks into band actions.
 * On creation it collects the band state flow, skipping consecutive equal values. It passes each
 * value through a NotificationsStateCollector built with this view model and writes the results
 * into state through IxviBexStateCollector. Every callback dispatches one action on
 * viewModelScope, so the callback returns before the action is handled.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bracelet.BandAction
import analytics.bracelet.BraceletsNotificationsAction
import app.band.state.BraceletsState
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import bracelets.notifications.ui2.NotificationsStateCollector
import app.bracelets.notifications.IxviBexFilter
import kotlinx.coroutines.launch
import app.bracelets.notifications.NotificationsFilterSource
import kotlinx.coroutines.flow.distinctUntilChanged
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor

class IxviBexViewModel @Inject constructor(
    val mapper: NotificationsFilterSource,
    val stateAccessor: BraceletsStateAccessor<BraceletsState>,
    val actionDispatcher: ActionDispatcher
) : ViewModel() {

    /**
     * Holds Loading until a value reaches IxviBexStateCollector, which then overwrites it.
     */
    val state = MutableStateFlow<NotificationsState>(NotificationsState.Loading)

    init {
        viewModelScope.launch {
            // A new NotificationsStateCollector wraps the transform's downstream collector for
            // each band state; collection runs until viewModelScope is cancelled.
            stateAccessor.state().distinctUntilChanged()
                .transform { NotificationsStateCollector<BraceletsState>(this, this@IxviBexViewModel).emit(it) }
                .collect(IxviBexStateCollector(this@IxviBexViewModel))
        }
    }

    /**
     * Lets the caller choose isChanged, unlike notificationSwitchClick, which always passes true.
     */
    fun updateNotifications(
        isEnabled: Boolean?,
        notificationsType: NotificationsType,
        isChanged: Boolean
    ) {
        dispatch(
            BraceletsNotificationsAction.AllowAppsNotificationsClicked(isEnabled, notificationsType, isChanged)
        )
    }

    /**
     * Launches one coroutine per action so that non-suspending UI callbacks can call it; it
     * returns before the action is handled.
     */
    fun dispatch(action: BandAction) {
        viewModelScope.launch { actionDispatcher.dispatch(action) }
    }

    // The screen's callbacks (bodies as the screen's function-reference classes and start observer give them).

    fun allowNotificationsAccessClick(isAllowed: Boolean) {
        dispatch(BraceletsNotificationsAction.AllowNotificationsAccessChanged(isAllowed))
    }

    /** One app's switch: allows or blocks its notifications on the band. */
    fun notificationSwitchClick(item: IxviBexFilter, checked: Boolean) {
        dispatch(BraceletsNotificationsAction.AllowAppsNotificationsClicked(checked, item.type, true))
    }

    fun backClick() {
        dispatch(BraceletsNotificationsAction.NotificationBackClicked)
    }

    /** Reloads the notification settings (on each start, so a return from the system settings re-reads access). */
    fun refreshNotificationsAccess() {
        dispatch(BraceletsNotificationsAction.LaunchBraceletsNotifications)
    }
}
