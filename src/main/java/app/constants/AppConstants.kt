package app.constants

import java.util.concurrent.ConcurrentHashMap

object AppConstants{
    /**
     * Compile-time constant, so its value is inlined wherever it is used.
     */
    const val INITIAL_VALUE = 0
    private val hashMap = ConcurrentHashMap<String, Int>()

}
