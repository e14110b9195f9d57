/*
 * Captures a resolver, DebugSettings and a boolean, and on each invoke passes all three to
 * ShellModel.Resolver.resolveWithFlag, returning its result.
 */
package app.regex;

import kotlin.jvm.functions.Function0;

public final class ResolveWithFlagAction extends Object implements Function0{
   public final ShellModel.Resolver resolver;

   public final DebugSettings sdk;

   /**
    * Fixed when the action is built, so a different flag needs a new instance.
    */
   public final boolean enabled;

   public ResolveWithFlagAction(ShellModel.Resolver resolver, DebugSettings sdk, boolean enabled){
      this.resolver = resolver;
      this.sdk = sdk;
      this.enabled = enabled;
   }

    @Override
    public final Object invoke(){
       return ShellModel.Resolver.resolveWithFlag(this.resolver, this.sdk, this.enabled);
   }
}
