package base.platform.app.common.core.result

/**
 * The outcome of a mockup use case: it succeeded, or the throwable that stopped it.
 */
sealed class MockupResult {
    data object Success : MockupResult()
    data class Error(val throwable: Throwable) : MockupResult()
}
