/*
 * Checks DishWeightConverter's rounding with exact equality.
 */
package units

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import org.junit.Assert.assertEquals
import org.junit.Test

class DishWeightConverterTest {

    @Test
    fun ouncesAreRoundedToTwoDecimalsAndMetricToWholeUnits() {
        // 100 g is about 3.527 oz, rounded to 3.53; metric 12.6 comes back as a whole 13.0.
        assertEquals(3.53, DishWeightConverter.toOunces(100.0, MeasurementSystem.IMPERIAL, DishType.SOLID), 0.0)
        assertEquals(13.0, DishWeightConverter.toOunces(12.6, MeasurementSystem.METRIC, DishType.SOLID), 0.0)
        // 2 fl oz is about 59.147 ml, rounded to 59.15.
        assertEquals(59.15, DishWeightConverter.toGrams(2.0, MeasurementSystem.IMPERIAL, DishType.LIQUID), 0.0)
    }
}
