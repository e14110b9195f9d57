/*
 * Maps an index to mapper's result for the list item there.
 */
package app.challenges.components

class IndexedItemMapper(
    val mapper: LogcombPackChatViewStateMapper,
    val items: List<*>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
