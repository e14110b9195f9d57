/*
 * Dagger factory that builds one of two objects from a single provider, chosen by kind. Kind 0
 * builds an IntercomConsentViewStateMapper from an ActionDispatcher. Any other kind builds
 * ActivityLevelStrings from LocalizedStrings.
 */
package app.compose.consent;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import onboarding.activitylevel.ActivityLevelStrings;

public final class ConsentProviderFactory implements Factory {
   public final int kind;
   public final Provider provider;

   public ConsentProviderFactory(Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
       switch (this.kind) {
           case 0:
               // Each get calls provider once and returns a new object. The provider's value must
               // match this branch's cast, or get throws ClassCastException.
               Object dispatcher = this.provider.get();
               return new IntercomConsentViewStateMapper((ActionDispatcher)dispatcher);
           default:
           case 1:
               Object strings = this.provider.get();
               return new ActivityLevelStrings((LocalizedStrings)strings);
       }
   }
}
