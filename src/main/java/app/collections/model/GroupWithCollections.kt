/*
 * Pairs a group with its collection entries. Equality uses GroupEntity's equals and list equality,
 * which compares elements in order. The same collections in a different order therefore make two
 * instances unequal.
 */
package app.collections.model

class GroupWithCollections(
    val group: GroupEntity,

    val collections: List<CollectionEntity>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupWithCollections) return false
        if (group != other.group) return false
        if (collections != other.collections) return false

        return true
    }

    override fun hashCode() = 31 * group.hashCode() + collections.hashCode()

    override fun toString(): String {
        return "GroupsWithCollections(" +
                "group=$group, " +
                "collections=$collections" +
                ")"
    }
}
