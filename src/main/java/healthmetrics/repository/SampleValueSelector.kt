/*
 * Returns the endTime of a StepsDataPoint; an argument of any other type throws
 * ClassCastException.
 */
package healthmetrics.repository

import health.steps.StepsDataPoint

class SampleValueSelector : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        it as StepsDataPoint
        return it.endTime
    }
}
