/*
 * Builds a suspend block that sends the first selected body type to the loaded state's next-button
 * action.
 */
package bodytype

import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.BodyType

fun BodyTypeLastItemEffect(
    state: BodyTypeViewState.LoadedViewState,
    listState: MultiSelectState<BodyType>,
) = suspend {
    state.nextButtonClicked.action(listState.selectedItems.first())
}
