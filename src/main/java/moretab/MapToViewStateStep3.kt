/*
 * Dispatches OpenSelectedItem carrying the clicked item; the mapper's selectedItemClicked flow
 * runs it.
 */
package moretab

import app.moretab.flow.FlowAction.OpenSelectedItem
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem

internal suspend fun MoreTabViewStateMapper.MapToViewStateStep3(item: MoreTabItem) {
    actionDispatcher.dispatch(OpenSelectedItem(item))
}
