/*
 * Immutable record of one rotary scroll step: vertical and horizontal pixel amounts, a device id
 * and an uptime timestamp. equals, hashCode and toString each cover all four fields.
 */
package app.rotary

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val deviceId: Int,
    val uptimeMillis: Long,
) {

    override fun equals(other: Any?): Boolean {
        // Returns false at the first mismatch and true only when every field matches.
        if ((other !is RotaryScrollEvent) ||
            other.verticalScrollPixels != verticalScrollPixels ||
            other.horizontalScrollPixels != horizontalScrollPixels ||
            other.uptimeMillis != uptimeMillis ||
            other.deviceId != deviceId
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with multiplier 31, in the order vertical, horizontal, uptime,
        // device id.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels," +
            "uptimeMillis=$uptimeMillis," +
            "deviceId=$deviceId)"
    }
}
