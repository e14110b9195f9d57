/*
 * Exposes one shared ApolloExceptionLogger as the handler for unhandled exceptions.
 */
package app.apollo2

object ExceptionHandlers {
    val UNHANDLED_EXCEPTION_HANDLER: (Throwable) -> Unit = ApolloExceptionLogger()
}
