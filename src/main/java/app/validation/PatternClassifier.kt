package app.validation

import android.util.Patterns

/** The same checks under the name the registration screen calls them by. */
typealias CredentialsValidator = PatternClassifier

/**
 * Checks typed credentials: classifyStrict an e-mail address, classifyLoose a password.
 */
object PatternClassifier {

    fun classifyStrict(email: String): ValidationResult =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) ValidationResult.Valid else ValidationResult.Invalid

    fun classifyLoose(password: String): ValidationResult =
        if (PasswordRegexProvider().invoke().matches(password)) ValidationResult.Valid else ValidationResult.Invalid

    fun validateEmail(email: String): ValidationResult = classifyStrict(email)

    fun validatePassword(password: String): ValidationResult = classifyLoose(password)
}
