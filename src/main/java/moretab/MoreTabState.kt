/*
 * Describes the More tab as either Loading or Loaded. Loaded carries the user header data, the
 * sectioned items and the suspend callbacks the screen invokes on view and clicks.
 */
package moretab

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import java.util.ArrayList

internal sealed interface MoreTabState {
    data object Loading : MoreTabState
    data class Loaded(
        val userState: UserViewState,
        val itemsWithSections: ArrayList<MoreTabSectionWithItems>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val profileClicked: ActionFlow<suspend () -> Unit>,
        val selectedItemClicked: ActionFlow<suspend (MoreTabItem) -> Unit>,
    ) : MoreTabState
}
