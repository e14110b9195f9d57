/*
 * Dagger factory that builds a new SoundSettingsViewStateMapper on each get(). It combines an
 * injected ActionDispatcher and SuggestedMusicApps with a name mapper and a sound pack resolver
 * created directly.
 */
package soundsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.ui.compose8.SoundPackNameMapper;
import app.workout.preview.SignalsSoundPackResolver;

public final class ViewModelFactory implements Factory {
   public final Provider<ActionDispatcher> actionDispatcherProvider;
   /**
    * Supplies the SuggestedMusicApps instance, and the constructor fills it with a ContextFactory,
    * so each get() also yields a new SuggestedMusicApps.
    */
   public final Provider<SuggestedMusicApps> contextProvider;

   public ViewModelFactory(Provider actionDispatcherProvider, ContextFactory contextProvider) {
      this.actionDispatcherProvider = actionDispatcherProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
      // The mapper and the resolver are created with new rather than taken from providers, so
      // every mapper gets its own pair.
      SoundPackNameMapper soundPackNameMapper = new SoundPackNameMapper();
      SuggestedMusicApps suggestedMusicApps = this.contextProvider.get();
      SignalsSoundPackResolver signalsSoundPackResolver = new SignalsSoundPackResolver();
      return new SoundSettingsViewStateMapper(actionDispatcher, soundPackNameMapper, suggestedMusicApps, signalsSoundPackResolver);
   }
}
