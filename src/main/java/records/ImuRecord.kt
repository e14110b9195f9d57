/*
 * A dated entry carrying integer sample values taken at timeSeconds.
 */
package records

data class ImuRecord(
    val date: Int,
    val timeSeconds: Long,
    val values: List<Int>,
)
