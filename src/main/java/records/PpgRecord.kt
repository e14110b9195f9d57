/*
 * A dated entry whose sample values at timeSeconds are Long integers.
 */
package records

data class PpgRecord(
    val date: Int,
    val timeSeconds: Long,
    val values: List<Long>,
)
