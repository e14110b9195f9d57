/*
 * True when a SessionDataPoint's value equals its otherValue; Kotlin's == here calls equals().
 */
package healthmetrics.repository

import app.health.model.SessionDataPoint

class ValuesEqualPredicate : Function1<Any?, Any?> {
    override fun invoke(elem: Any?): Any? {
        elem as SessionDataPoint
        return elem.value == elem.otherValue
    }
}
