package app.startup

import redux.Middleware

/**
 * The scales SDK's start, as the OneTrust middleware and the scale screen hold it
 * (scalesSdkManager): initialize marks it started; resolving for a middleware does nothing more.
 */
class ScalesSdkManager : StartupContract {
    var isInitialized: Boolean = false
        private set

    override fun initialize(): Unit? {
        isInitialized = true
        return Unit
    }

    override fun resolve(middleware: Middleware): Any? = null
}
