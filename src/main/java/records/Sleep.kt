package records

/**
 * Records one integer stage at a given integer date and long time.
 */
data class Sleep(
    val date: Int,
    val time: Long,
    val stage: Int
)
