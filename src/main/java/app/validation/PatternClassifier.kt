package app.validation

import android.util.Patterns

/**
 * Checks typed credentials: classifyStrict an e-mail address, classifyLoose a password.
 */
object PatternClassifier {

    fun classifyStrict(email: String): ValidationResult =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) ValidationResult.Valid else ValidationResult.Invalid

    fun classifyLoose(password: String): ValidationResult =
        if (PasswordRegexProvider().invoke().matches(password)) ValidationResult.Valid else ValidationResult.Invalid
}
