package app.result2

// Helper function to extract the cause from an SdkError
internal fun SdkError.getCause(): Throwable? {
    // The when is exhaustive over the sealed class, so a new subtype must be handled here.
    return when (this) {
        is SdkError.GenericError -> null
        is SdkError.NetworkError -> this.cause
        is SdkError.ThrowableError -> this.cause
    }
}
