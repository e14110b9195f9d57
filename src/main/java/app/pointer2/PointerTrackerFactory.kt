package app.pointer2

import androidx.compose.ui.input.pointer.util.a_2

object PointerTrackerFactory {

    /**
     * Every call builds a new instance; nothing is cached or shared.
     */
    fun create(): a_2 {
        return a_2()
    }
}
