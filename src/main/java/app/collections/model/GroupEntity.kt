/*
 * Describes a group by id, title and weight, with value equality over all three fields. The hash
 * is built as (31 * id + title) * 31 + weight, which keeps it consistent with equals.
 */
package app.collections.model

class GroupEntity(
    val id: String,

    val title: String,

    val weight: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupEntity) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (weight != other.weight) return false
        return true
    }

    override fun hashCode() = (31 * id.hashCode() +
            title.hashCode()) * 31 +
            weight.hashCode()

    override fun toString(): String {
        return "CollectionsGroupEntity(" +
                "id=$id, " +
                "title=$title, " +
                "weight=$weight" +
                ")"
    }
}
