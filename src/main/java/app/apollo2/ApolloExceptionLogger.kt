/*
 * Prints a fixed unhandled-exception message, then the throwable's stack trace.
 */
package app.apollo2

class ApolloExceptionLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("Apollo: unhandled exception")
        throwable.printStackTrace()
    }
}
