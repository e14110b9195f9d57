// Stand-in for Stream Chat's query sort (io.getstream:stream-chat-android-client), which no registry serves.
// A sort is a list of field names, each ascending or descending (the first commit's SortDirection); the
// frozen-channel list sorts by "frozen".
package io.getstream.chat.android.models.querysort

import io.getstream.chat.android.client.api.models.querysort.SortDirection

/** One field of a sort and its direction. */
data class SortSpecification(val fieldName: String, val sortDirection: SortDirection)

interface QuerySorter<T : Any> {
    val sortSpecifications: List<SortSpecification>
}

class QuerySortByField<T : Any>(
    override val sortSpecifications: List<SortSpecification> = emptyList(),
) : QuerySorter<T> {

    /** This sort followed by [fieldName] ascending. */
    fun asc(fieldName: String): QuerySortByField<T> =
        QuerySortByField(sortSpecifications + SortSpecification(fieldName, SortDirection.ASC))

    /** This sort followed by [fieldName] descending. */
    fun desc(fieldName: String): QuerySortByField<T> =
        QuerySortByField(sortSpecifications + SortSpecification(fieldName, SortDirection.DESC))

    companion object {
        fun <R : Any> ascByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().asc(fieldName)
        fun <R : Any> descByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().desc(fieldName)
    }
}
