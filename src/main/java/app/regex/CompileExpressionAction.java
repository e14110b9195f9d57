/*
 * Compiles config.expression into a new case-insensitive Kotlin Regex on every invoke, and returns
 * null instead when the expression is null.
 */
package app.regex;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class CompileExpressionAction implements Function0{
    public final MatchConfig config;

    public CompileExpressionAction(MatchConfig config){
        this.config = config;
    }

    @Override
    public final Object invoke(){
        String expression = this.config.expression;
        if (expression != null) {
            // An expression that is not a valid pattern makes the Regex constructor throw, and
            // that exception reaches the caller.
            return new Regex(expression, RegexOption.IGNORE_CASE);
        }
        return null;
    }
}
