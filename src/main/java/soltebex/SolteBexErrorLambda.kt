package soltebex

/**
 * Invoking it has no effect, whatever the caller's context.
 */
class SolteBexErrorLambda() {
    suspend operator fun invoke() {
        // Intentionally does nothing.
    }
}
