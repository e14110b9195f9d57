package app.collections.domain

/**
 * A stored group of training collections, with the ids of the collections it lists in order.
 */
data class CollectionGroup(
    val weight: Int,
    val id: String,
    val title: String,
    val items: List<Item>,
) {
    data class Item(
        val id: Int,
        val groupId: String,
    )
}
