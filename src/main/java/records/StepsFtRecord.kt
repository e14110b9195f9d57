package records

/**
 * Groups nullable step counts and energy values for one date and time.
 */
data class StepsFtRecord(
    val date: Int,
    val time: Long,
    val walkSteps: Int?,
    val runSteps: Int?,
    val bmrEnergy: Int?,
    val amrEnergy: Int?
)
