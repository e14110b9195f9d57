/*
 * Records each received value as the intercom_user_id user property, as a decimal string.
 */
package app.analytics8

import analytics4.ValueCallback

class IntercomUserTracker(
    private val analytics: AnalyticsTracker
) : ValueCallback {

    override fun onValue(value: Long) {
        setUserProperty("intercom_user_id", listOf(value.toString()), analytics)
    }
}
