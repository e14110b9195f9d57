package app.constants

import java.util.concurrent.ConcurrentHashMap

object AppConstants{
    /**
     * Compile-time constant, so its value is inlined wherever it is used.
     */
    const val INITIAL_VALUE = 0
    /** The application id (the package of the app's R class). */
    const val appId = "com.jalvivo.workoutme"

    private val hashMap = ConcurrentHashMap<String, Int>()

}
