/*
 * Describes one item's selection change within a list.
 */
package app.fensalin.usecase

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent

data class UpdateSelectionStateRequest(
    val listId: String,
    val item: PageContent.SelectableList.Item,
    val isMultiSelectable: Boolean,
) {
    /**
     * Caches item.isSelected on first read; body properties stay out of equals and copy.
     */
    private val selectableLazy = lazy { item.isSelected }
    val isSelectable by selectableLazy
}
