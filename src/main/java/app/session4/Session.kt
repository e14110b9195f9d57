/*
 * Session record stored in the OneSignal Model property map rather than in fields. Each property
 * reads and writes a keyed entry, and the getters supply defaults when nothing is stored.
 */
package app.session4

import com.onesignal.common.modeling.Model

class Session : Model() {
    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) {
            setStringProperty("sessionId", value)
        }
    /**
     * With no stored value, the default lambda supplies the current clock time; focusTime below
     * does the same.
     */
    var startTime: Long
        get() = getLongProperty("startTime") { System.currentTimeMillis() }
        set(value) {
            setLongProperty("startTime", value)
        }
    /**
     * Missing values default to 0 for activeDuration and false for isValid, so a session with
     * nothing stored reads as not valid.
     */
    var activeDuration: Long
        get() = getLongProperty("activeDuration") { 0L }
        set(value) {
            setLongProperty("activeDuration", value)
        }
    var isValid: Boolean
        get() = getBooleanProperty("isValid") { false }
        set(value) {
            setBooleanProperty("isValid", value)
        }
    var focusTime: Long
        get() = getLongProperty("focusTime") { System.currentTimeMillis() }
        set(value) {
            setLongProperty("focusTime", value)
        }
}
