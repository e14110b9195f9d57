package app.result2

/**
 * Error carried by a failed [Result].
 */
sealed class SdkError {
    /**
     * Every subtype supplies this message, and the custom equals compares it.
     */
    abstract val message: String
    
    // A simple error that only has a message
    data class GenericError(override val message: String) : SdkError()
    
    // An error that was sent by the server
    data class NetworkError(
        override val message: String,
        val serverErrorCode: Int,
        val statusCode: Int,
        val cause: Throwable? = null
    ) : SdkError() {
        // Equality only looks at the class, the message and the cause chain, not at the codes
        override fun equals(other: Any?): Boolean {
            // Causes match when both are missing, identical, or have equal messages and matching causes
            fun sameCause(first: Throwable?, second: Throwable?): Boolean =
                first == null && second == null || first === second ||
                    first?.message == second?.message && sameCause(first?.cause, second?.cause)

            // Same instance short-circuits before walking the cause chain.
            if (this === other) return true
            // A null other passes this check, but the cast below makes it unequal.
            if (other != null && javaClass != other.javaClass) return false
            val error = other as? SdkError
            // serverErrorCode and statusCode are ignored, so errors differing only in codes
            // compare equal.
            return error != null && message == error.message && sameCause(cause, error.getCause())
        }

        override fun hashCode(): Int = message.hashCode() * 31 + (cause?.message?.hashCode() ?: 0)

        companion object
    }
    
    // An error that was caused by another exception
    data class ThrowableError(
        override val message: String,
        val cause: Throwable
    ) : SdkError() {
        // Equality only looks at the class, the message and the cause chain
        override fun equals(other: Any?): Boolean {
            // Causes match when both are missing, identical, or have equal messages and matching causes
            fun sameCause(first: Throwable?, second: Throwable?): Boolean =
                first == null && second == null || first === second ||
                    first?.message == second?.message && sameCause(first?.cause, second?.cause)

            if (this === other) return true
            // Only another ThrowableError can match, not an error of a different subtype with the
            // same message.
            if (other != null && javaClass != other.javaClass) return false
            val error = other as? SdkError
            // Causes compare by message down the chain, not by exception identity.
            return error != null && message == error.message && sameCause(cause, error.getCause())
        }

        override fun hashCode(): Int = message.hashCode() * 31 + (cause.message?.hashCode() ?: 0)
    }
}
