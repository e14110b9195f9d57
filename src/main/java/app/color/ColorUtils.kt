/*
 * Two stateless helpers: one scales a packed color's red, green and blue channels by a factor, the
 * other steps a three-slot index to the next slot the flag bits enable.
 */
package app.color

import android.graphics.Color
import kotlin.math.roundToInt

public object ColorUtils {
    fun multiplyColor(value: Float, color: Int): Int {
        val a = Color.alpha(color)
        var r = (Color.red(color) * value).roundToInt()
        var g = (Color.green(color) * value).roundToInt()
        var b = (Color.blue(color) * value).roundToInt()

        // Each channel is rounded before this cap, so value 1.5 on red 200 gives 300, which is
        // held at 255.
        if (r > 255) {
            r = 255
        }
        if (g > 255) {
            g = 255
        }
        if (b > 255) {
            b = 255
        }

        return Color.argb(a, r, g, b)
    }

    /**
     * Tries the next slot, then the one after, wrapping modulo 3. From 0 with flags 2, slot 1 is
     * skipped and 2 is returned; from 0 with flags 0 neither slot is enabled, so 0 is kept; from 1
     * or 2, slot 0 is always reached.
     */
    fun nextCycleIndex(currentCycleIndex: Int, flags: Int): Int {
        for (shift in 1..2) {
            val index = (currentCycleIndex + shift) % 3
            // index 0 is always allowed; 1 and 2 need flag bits 1 and 2
            if (index == 0
                || (index == 1 && flags and 1 != 0) ||
                (index == 2 && flags and 2 != 0)
            ) {
                return index
            }
        }
        return currentCycleIndex
    }
}
