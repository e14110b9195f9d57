/*
 * Binds each key of the query, in iteration order, to consecutive parameters starting at 0.
 */
package storage

import database2.Binder2

internal class QueryArgsBinder(private val query: RecordsQueries.RecordsForKeysQuery<*>) : (Binder2) -> Unit {

	override fun invoke(binder: Binder2) {
        query.key.forEachIndexed { index, key ->
			binder.bindString(index = index, key)
		}
	}
}
