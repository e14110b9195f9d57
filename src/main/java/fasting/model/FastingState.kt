/*
 * Describes the current fasting status; every state except NoFasting carries a non-null
 * FastingDay.
 */
package fasting.model

sealed class FastingState(open val fastingDay: FastingDay?, ) {
    data class Fasting(override val fastingDay: FastingDay) : FastingState(fastingDay)
    data class Scheduled(override val fastingDay: FastingDay) : FastingState(fastingDay)
    data class Eating(override val fastingDay: FastingDay) : FastingState(fastingDay)
    data object NoFasting : FastingState(null)
}
