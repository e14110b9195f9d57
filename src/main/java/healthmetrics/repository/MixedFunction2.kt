/*
 * Acts as a two-argument function chosen by type. With 0 it keeps the later of two sleep data
 * points; any other value makes it a Compose body that only skips its group.
 */
package healthmetrics.repository

import androidx.compose.runtime.Composer
import sleep.model.SleepSessionDataPoint

class MixedFunction2(
    private val type: Int,
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any =
        when (type) {
            // Keeps the later of the two data points.
            0 -> {
                val firstValue = p1 as SleepSessionDataPoint
                val secondValue = p2 as SleepSessionDataPoint
                // On equal times isAfter is false, so the second point is returned.
                if (!firstValue.time.isAfter(secondValue.time)) secondValue else firstValue
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Skips only when the low two flag bits equal 2 and the composer is skipping. For
                // example, 6 gives 2 and skips, while 7 gives 3 and does not.
                if (!((intValue and 3) != 2 || !composer.skipping)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
