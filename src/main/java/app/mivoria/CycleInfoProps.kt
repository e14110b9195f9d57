package app.mivoria

import java.time.LocalDate

/**
 * Only id may be null; start and the four phase end days are always set.
 */
data class CycleInfoProps(
    val id: String?,
    val start: LocalDate,
    val menstrualEndDay: Int,
    val follicularEndDay: Int,
    val ovulatoryEndDay: Int,
    val lutealEndDay: Int,
) {
    companion object {
        /**
         * QuameVexMapper's form: the phase ends counted in days from [cycleStart]; the luteal phase
         * ends with the cycle, so its end day is [cycleLength].
         */
        operator fun invoke(
            id: String?,
            cycleStart: LocalDate,
            menstrualPhaseDaysEnd: Int,
            folicularPhaseDaysEnd: Int,
            ovulatoryPhaseDaysEnd: Int,
            cycleLength: Int,
        ): CycleInfoProps = CycleInfoProps(
            id, cycleStart, menstrualPhaseDaysEnd, folicularPhaseDaysEnd, ovulatoryPhaseDaysEnd, cycleLength,
        )
    }
}
