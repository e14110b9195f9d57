package app.bracelets.mapping

import com.jalvivo.obvibex.common.bracelets.DistanceUnit
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DistanceFormatterTest {

    @Test
    fun stepsShowAsKilometresOrMilesAndTooFewStepsShowDashes() {
        // The steps dashboard's distance, as its dependencies' DistanceFormatter gives it (0.8 m a step).
        val formatter = DistanceFormatter()

        assertEquals(StepsDistanceData("8.00", DistanceUnit.KILOMETERS), formatter.formatDistance(10_000, MeasurementSystem.METRIC, Locale.US))
        assertEquals(StepsDistanceData("4.97", DistanceUnit.MILES), formatter.formatDistance(10_000, MeasurementSystem.IMPERIAL, Locale.US))
        // 5 steps are 4 m, 0.004 km: rounded to two digits that is nothing, shown as "--".
        assertEquals(StepsDistanceData("--", DistanceUnit.KILOMETERS), formatter.formatDistance(5, MeasurementSystem.METRIC, Locale.US))
    }
}
