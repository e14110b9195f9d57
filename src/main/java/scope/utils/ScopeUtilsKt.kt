/*
 * Helpers for a null-aware union of collections and for filtering out null or empty member scopes.
 */
package scope.utils

import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? = when {
    collection.isEmpty() -> this
    this == null -> collection
    // This branch mutates and returns the receiver itself, so other holders of this set see the
    // additions. Any other collection is copied into a new LinkedHashSet instead.
    this is LinkedHashSet -> apply { addAll(collection) }
    else -> LinkedHashSet(this).apply { addAll(collection) }
}

internal fun filterScopes(scopes: ArrayList<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (element in scopes) {
        if (element != null && element !== MemberScope.Empty.INSTANCE) {
            result.add(element)
        }
    }
    return result
}
