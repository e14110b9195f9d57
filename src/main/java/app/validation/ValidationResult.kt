package app.validation

/**
 * Outcome of checking a typed credential against its pattern.
 */
sealed interface ValidationResult {
    data object Valid : ValidationResult
    data object Invalid : ValidationResult
}
