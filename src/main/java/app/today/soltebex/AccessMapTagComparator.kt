package app.today.soltebex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

// Orders access map tags by descending sort order
internal class AccessMapTagComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException if T is not AccessMapTag. The arguments are swapped to get
     * descending order.
     */
    override fun compare(o1: T, o2: T): Int {
        val accessMapTag1 = o1 as AccessMapTag
        val accessMapTag2 = o2 as AccessMapTag
        return compareValues(accessMapTag2.sortOrder, accessMapTag1.sortOrder)
    }
}
