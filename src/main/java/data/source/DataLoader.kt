/*
 * Declares suspending fetch and refresh calls with untyped results, plus a readiness check.
 */
package data.source

interface DataLoader {
    suspend fun fetchData(): Any?
    suspend fun refresh(): Any?
    fun isReady(): Boolean
}
