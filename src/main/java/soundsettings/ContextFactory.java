/*
 * Dagger factory that reads a Context from its provider on each get() and wraps it in a new
 * SuggestedMusicApps, so no instance is shared between calls.
 */
package soundsettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
   public final Provider<Context> contextProvider;

   public ContextFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Builds the factory with the given InstanceFactory as its context provider.
    */
   public static ContextFactory create(InstanceFactory contextProvider) {
      return new ContextFactory(contextProvider);
   }

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      return new SuggestedMusicApps(context);
   }
}
