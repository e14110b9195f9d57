/*
 * Callback that adds each reported table name to the given insertion-ordered set, which keeps
 * duplicates only once.
 */
package db.query

class CollectTableNames(private val set: LinkedHashSet<String>) : (String) -> Unit {
    override fun invoke(tableName: String) {
        set.add(tableName)
    }
}
