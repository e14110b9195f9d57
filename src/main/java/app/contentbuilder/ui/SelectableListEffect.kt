/*
 * Passes the chosen option straight to the list's onOptionSelected callback. Because it is
 * suspend, it runs inside a coroutine.
 */
package app.contentbuilder.ui

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

internal suspend fun SelectableListEffect(
    props: PageContentProps.SelectableList,
    selectedItem: PageContentProps.SelectableList.Option
) {
    props.callbacks.onOptionSelected(selectedItem)
}
