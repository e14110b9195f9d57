/*
 * Holds one collection's placement in a group: its id, its order and the owning group's id.
 * Equality compares all three fields. The hash is (31 * id + groupId) * 31 + order, so entries
 * that are equal also hash alike.
 */
package app.collections.model

class CollectionEntity(
    val collectionId: Int,

    val order: Int,

    val groupId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionEntity) return false
        if (collectionId != other.collectionId) return false
        if (groupId != other.groupId) return false
        if (order != other.order) return false
        return true
    }

    override fun hashCode() = (31 * collectionId.hashCode() +
            groupId.hashCode()) * 31 +
            order.hashCode()

    override fun toString() = "CollectionsGroupCollectionEntity(" +
            "id=$collectionId, " +
            "groupId=$groupId, " +
            "order=$order" +
            ")"
}
