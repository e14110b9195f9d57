package di.congrats

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wellness plan's dates: the goal date is the day after the goal is reached, also across a month's end. */
class WeightChangePredictionTest {

    @Test
    fun theGoalDateIsTheNextDayAcrossAMonthsEnd() {
        val prediction = WeightChangePrediction(LocalDate.of(2026, 12, 20), LocalDate.of(2027, 1, 31))

        assertEquals(42, prediction.daysToGoal)
        assertEquals(LocalDate.of(2027, 2, 1), prediction.goalDate)
    }
}
