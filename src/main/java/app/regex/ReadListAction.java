/*
 * Returns the List stored first in the Pair held by config.lazyResult, or a new empty ArrayList
 * when the Pair or that element is null.
 */
package app.regex;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ReadListAction extends Object implements Function0{
   public final MatchConfig config;

   public ReadListAction(MatchConfig config){
      this.config = config;
   }

    @Override
    public final Object invoke(){
       Pair result = (Pair)((Lazy)this.config.lazyResult).getValue();
       if(result != null) {
          List list = (List)result.getFirst();
          if(list != null) {
             return list;
          }
       }

       // Each miss gets its own new list, so callers never share the empty result.
       return new ArrayList<>();
   }
}
