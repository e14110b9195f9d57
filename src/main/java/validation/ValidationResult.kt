package validation

/**
 * How the weight typed into the weight logging dialog stands: nothing typed yet, a weight the
 * validator accepts, or one it rejects. Written from its callers (WeightLoggingViewModel,
 * WeightLoggingContent).
 */
sealed interface ValidationResult {
    /** Nothing judged yet: the form's start value. */
    data object Empty : ValidationResult

    data object Valid : ValidationResult

    data object Invalid : ValidationResult

    companion object {
        /** The value a freshly loaded form starts with, the same as [Empty]. */
        val Initial: ValidationResult get() = Empty
    }
}
