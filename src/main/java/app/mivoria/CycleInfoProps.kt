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
)
