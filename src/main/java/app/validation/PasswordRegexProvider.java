package app.validation;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Supplies the password pattern as a Regex; each invoke compiles a new instance.
 */
public final class PasswordRegexProvider implements Function0<Regex> {
    @Override
    public final Regex invoke() {
        // 6 to 24 characters, no whitespace, only letters, digits and the listed symbols
        return new Regex("(?=^.{6,24}$)(?!.*\\s)[0-9a-zA-Z*#@$\\-+?_&=!%{}/'.]*$");
    }
}
