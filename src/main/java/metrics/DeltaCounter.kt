/*
 * Mutable single integer count, compared and copied by value as a data class.
 */
package metrics

internal data class DeltaCounter(
    var count: Int
)
