package collectionsmodel

/** Names the collection an analytics event is about. */
sealed class CollectionReference {
    data class ById(val id: Int) : CollectionReference()
}
