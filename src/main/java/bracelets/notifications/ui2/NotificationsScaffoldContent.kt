/*
 * Forms the scaffold body. Each composition first copies enabled into the shared enabledState. It
 * then lays out a LazyColumn that uses the scaffold's inner padding as content padding. The
 * column's content is a NotificationsLazyColumnContent, which carries all six values down to the
 * list item.
 */
package bracelets.notifications.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.bracelet.model.IxviBexFilterData

internal class NotificationsScaffoldContent(
    private val enabledState: MutableState<Boolean>,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val blockedApps: Set<IxviBexFilterData>,
    private val onAppClick: (IxviBexFilterData, Boolean) -> Unit,
    private val onDismiss: (IxviBexFilterData) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Keeps the shared toggle state in sync with the latest value on every composition
        enabledState.value = enabled
        // Applying wrapContentHeight after fillMaxSize relaxes the minimum height, so the column
        // can be shorter than the available space and is centred vertically within it.
        LazyColumn(
            modifier = Modifier.fillMaxSize().wrapContentHeight(),
            contentPadding = innerPadding,
            content = NotificationsLazyColumnContent(
                enabledState,
                enabled,
                onToggle,
                blockedApps,
                onAppClick,
                onDismiss,
            ),
        )
    }
}
