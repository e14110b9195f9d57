package app.util4

/**
 * Clamps subtraction at zero, except Int.MAX_VALUE, which is returned unchanged; (5, 8) gives 0.
 */
object SaturatingMath {
    @JvmStatic
    fun saturatingSubtract(value: Int, delta: Int): Int {
        // Don't be clever with saturating logic if the value is max int.
        val result: Int
        if (value == Int.MAX_VALUE) {
            result = value
        } else {
            // Subtract, clamping the result at 0.
            result = value - delta
            if (result < 0) {
                return 0
            }
        }
        return result
    }
}
