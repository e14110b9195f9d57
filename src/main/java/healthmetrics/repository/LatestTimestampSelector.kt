/*
 * Picks whichever StepsDataPoint has the larger stepsCount; ties keep the first, so 500 versus 500
 * returns firstValue.
 */
package healthmetrics.repository

import health.steps.StepsDataPoint

internal class LatestTimestampSelector : (StepsDataPoint, StepsDataPoint) -> StepsDataPoint {
    override fun invoke(firstValue: StepsDataPoint, secondValue: StepsDataPoint): StepsDataPoint {
        return if (firstValue.stepsCount >= secondValue.stepsCount) {
            firstValue
        } else {
            secondValue
        }
    }
}
