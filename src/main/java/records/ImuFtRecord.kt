/*
 * Holds an imuData list with unchecked element type, stamped with a date and a time.
 */
package records

data class ImuFtRecord(
    val date: Int,
    val time: Long,
    val imuData: ArrayList<*>,
)
