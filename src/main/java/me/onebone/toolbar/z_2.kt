package me.onebone.toolbar

import androidx.compose.runtime.MutableState

class z_2(
    private val offsetY: MutableState<Int>,
) {
    // Fractional remainder of the scroll that has not yet been applied to offsetY
    private var b: Float = 0f

    fun a(
        delta: Float,
    ) {
        b += delta

        // toInt truncates toward zero: b=2.2 moves 2 and keeps 0.2, b=-1.7 moves -1 and keeps
        // -0.7.
        val whole: Int = b.toInt()
        b -= whole

        offsetY.value += whole
    }
}
