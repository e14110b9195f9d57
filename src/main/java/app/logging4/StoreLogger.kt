/*
 * Logging contract that takes messages as String-returning lambdas, and errors as Throwables.
 */
package app.logging4

interface StoreLogger {
    fun logMessage(message: () -> String)

    fun logError(throwable: Throwable)
}
