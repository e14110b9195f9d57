package app.redux.mocktime

/**
 * The debug panel's control over the app's clock override; TimeFreezer implements it on top of
 * the TimeSource override.
 */
interface MockCurrentTimeMiddleware {
    fun freezeTime(days: Int)

    fun clearTime()

    fun resetTime()

    fun pauseTime()

    fun stopTime()

    fun setTime(time: Long)
}
