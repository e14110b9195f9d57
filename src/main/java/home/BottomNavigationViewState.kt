/*
 * Immutable snapshot of the bottom navigation bar: its visibility, tab list and selected item,
 * plus two action flows fired when the tabs are viewed or when one is clicked.
 */
package home

import androidx.compose.runtime.Immutable
import app.bottomtab.BottomTab
import actions.ActionFlow
import app.uikit.EmptyAction
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

@Immutable
data class BottomNavigationViewState(
    val isVisible: Boolean,
    val tabs: List<BottomTab>,
    val selected: BottomTabItem,
    val viewed: ActionFlow<suspend (List<BottomTab>) -> Unit>,
    val tabClicked: ActionFlow<suspend (BottomTab) -> Unit>,
) {

    object Defaults {

        /**
         * Starting state for a hidden, empty bar with PLAN selected and EmptyAction-backed flows.
         */
        fun createDefault(): BottomNavigationViewState = BottomNavigationViewState(
            isVisible = false,
            tabs = emptyList(),
            selected = BottomTabItem.PLAN,
            viewed = ActionFlow(null, EmptyAction()),
            tabClicked = ActionFlow(null, EmptyAction())
        )
    }
}
