/*
 * Reports, as a boxed Boolean, whether the current email and password values both pass validation,
 * reading the two states afresh on every call.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import app.validation.PatternClassifier;
import app.validation.ValidationResult;

import kotlin.jvm.functions.Function0;

final public class CredentialsValidCheck implements Function0 {
    final public MutableState emailState;

    final public MutableState passwordState;

    public CredentialsValidCheck(MutableState emailState, MutableState passwordState) {
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        // The email uses the strict classifier and the password the loose one; because of
        // short-circuiting, the password is not classified at all when the email fails.
        boolean valid = PatternClassifier.INSTANCE.classifyStrict((String) emailState.getValue()) instanceof ValidationResult.Valid
                && PatternClassifier.INSTANCE.classifyLoose((String) passwordState.getValue()) instanceof ValidationResult.Valid;
        return valid;
    }
}
