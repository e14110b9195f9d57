/*
 * Compiles config.pattern into a new case-sensitive Kotlin Regex on each invoke, or returns null
 * when the pattern is null.
 */
package app.regex;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class CompileRegexAction extends Object implements Function0{
   public final MatchConfig config;

   public CompileRegexAction(MatchConfig config){
      this.config = config;
   }

    @Override
    public final Object invoke(){
       String pattern = this.config.pattern;
       if(pattern != null) {
          return new Regex(pattern);
       }

       return null;
   }
}
