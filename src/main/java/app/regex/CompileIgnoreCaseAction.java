/*
 * Reads the String held by config.lazyPattern and compiles it into a case-insensitive Regex, or
 * returns null when that value is null.
 */
package app.regex;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.Lazy;

public final class CompileIgnoreCaseAction extends Object implements Function0{
   public final MatchConfig config;

   public CompileIgnoreCaseAction(MatchConfig config){
      this.config = config;
   }

    @Override
    public final Object invoke(){
       // Reading the value computes the Lazy on first access; a value that is not a String throws
       // ClassCastException.
       String value = (String)((Lazy)this.config.lazyPattern).getValue();
       if(value != null) {
          return new Regex(value, RegexOption.IGNORE_CASE);
       }

       return null;
   }
}
