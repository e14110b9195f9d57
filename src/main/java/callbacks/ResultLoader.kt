/*
 * Declares a suspending load that returns a result of unspecified type.
 */
package callbacks

interface ResultLoader {
    suspend fun load(): Any
}
