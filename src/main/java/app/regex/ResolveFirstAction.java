/*
 * Defers a call to ShellModel.Resolver.resolveFirst with the captured resolver and DebugSettings,
 * and returns its result unchanged on each invoke.
 */
package app.regex;

import kotlin.jvm.functions.Function0;

public final class ResolveFirstAction extends Object implements Function0{
   public final ShellModel.Resolver resolver;

   public final DebugSettings sdk;

   public ResolveFirstAction(ShellModel.Resolver resolver, DebugSettings sdk){
      this.resolver = resolver;
      this.sdk = sdk;
   }

    @Override
    public final Object invoke(){
       return ShellModel.Resolver.resolveFirst(this.resolver, this.sdk);
   }
}
