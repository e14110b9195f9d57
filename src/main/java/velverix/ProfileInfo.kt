/*
 * Holds the profile's cycle length and period length, both in days.
 */
package velverix

data class ProfileInfo(
    val cycleLengthDays: Int,
    val periodLengthDays: Int
)
