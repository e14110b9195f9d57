/*
 * Returns the value field of a SessionDataPoint after casting its argument.
 */
package healthmetrics.repository

import app.health.model.SessionDataPoint

class ValueGetter : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        value as SessionDataPoint
        return value.value
    }
}
