package velverix

/**
 * Both values are whole-day counts.
 */
internal data class ProfileInfo(
    val cycleLengthDays: Int,
    val periodLengthDays: Int
)
