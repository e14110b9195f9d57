/*
 * Builds a suspend block that sends the last selected body type to the loaded state's back-button
 * action.
 */
package bodytype

import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainuser.models.BodyType

fun BodyTypeFirstItemEffect(

    state: BodyTypeViewState.LoadedViewState,

    listState: MultiSelectState<BodyType>

) = suspend {

    state.backButtonClicked.action(listState.selectedItems.last())

}
