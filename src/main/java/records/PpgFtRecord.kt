/*
 * Holds a ppgData list with unchecked element type, stamped with a date and a time.
 */
package records

data class PpgFtRecord(
    val date: Int,
    val time: Long,
    val ppgData: ArrayList<*>
)
