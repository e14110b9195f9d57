/*
 * Builds a list key by prefixing the item id, ignoring the index; itemId 7 gives "activity_7".
 */
package app.norralin

class ItemKeyFunction : Function2<kotlin.Int, SelectActivityItem, kotlin.String> {
    override fun invoke(index: kotlin.Int, item: SelectActivityItem): kotlin.String {
        return "activity_" + item.itemId
    }

}
