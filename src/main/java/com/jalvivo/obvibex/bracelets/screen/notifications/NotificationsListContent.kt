/*
 * Fills the notifications lazy list. When invoked with a LazyListScope, it adds two items: the
 * notification settings block first, then the phone block. All state, flags and callbacks are
 * captured at construction and forwarded unchanged, so the list shows whatever values the caller
 * supplied when it created this object.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.bracelets.notifications.IxviBexFilter
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class NotificationsListContent(
    private val dirty: Int,
    private val checkedState: State<Boolean>,
    private val popupHostState: PopupHostState,
    private val itemList: Set<IxviBexFilter>,
    private val onSmsClick: () -> Unit,
    private val onCallClick: () -> Unit,
    private val onAllowNotificationsClick: (Boolean) -> Unit,
    private val onAllowAppClick: (Boolean, NotificationsType) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val callToBraceletAllowed: Boolean,
    private val notificationsEnabled: Boolean,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The first item gets the checked state, both flags, the popup host, the coroutine scope,
        // the filter set and the two allow callbacks, in the order NotificationsItemsContent
        // expects.
        scope.item {
            NotificationsItemsContent(
                checkedState,
                dirty,
                callToBraceletAllowed,
                popupHostState,
                coroutineScope,
                notificationsEnabled,
                onAllowNotificationsClick,
                itemList,
                onAllowAppClick
            )
        }
        // Because this item is added second, the phone block always sits below the settings block,
        // and only it receives the SMS and call callbacks; dirty is passed to both items
        // unchanged.
        scope.item {
            PhoneBlockContent(onSmsClick, onCallClick, dirty)
        }
    }
}
