/*
 * Returns a boxed Boolean that is true only when config.text is non-null and
 * MatchConfig.validator.f returns true for it, and false otherwise.
 */
package app.regex;

import kotlin.jvm.functions.Function0;

public final class CheckValueAction implements Function0{
    public final MatchConfig config;

    public CheckValueAction(MatchConfig config){
        this.config = config;
    }

    @Override
    public final Object invoke(){
        String text = this.config.text;
        boolean value = false;
        // The null check comes first, so f is never called with a null text.
        if (text != null && MatchConfig.validator.f(text)) {
            value = true;
        }
        return value;
    }
}
