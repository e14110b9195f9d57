/*
 * Picks the StepsDataPoint with the larger stepsCount; on a tie the first argument wins.
 */
package healthmetrics.repository

import health.steps.StepsDataPoint

class MaxSampleComparator : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val s1 = a as StepsDataPoint
        val s2 = b as StepsDataPoint
        return if (s1.stepsCount >= s2.stepsCount) s1 else s2
    }
}
