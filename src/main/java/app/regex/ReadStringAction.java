/*
 * Returns the second element of the Pair held by config.lazyResult as a String, or null when the
 * Pair is null.
 */
package app.regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ReadStringAction extends Object implements Function0{
   public final MatchConfig config;

   public ReadStringAction(MatchConfig config){
      this.config = config;
   }

    @Override
    public final Object invoke(){
       Pair result = (Pair)((Lazy)this.config.lazyResult).getValue();
       if(result != null) {
          // A null second element comes back as null, and a non-String one throws
          // ClassCastException.
          return (String)result.getSecond();
       }

       return null;
   }
}
