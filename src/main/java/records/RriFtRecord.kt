/*
 * Holds an rriData list with unchecked element type, stamped with a date and a time.
 */
package records

data class RriFtRecord(
    val date: Int,
    val time: Long,
    val rriData: ArrayList<*>,
)
