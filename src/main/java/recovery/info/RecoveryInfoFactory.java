/*
 * Dagger factory shared by two builders, picked by a switch id. Id 0 builds a
 * RecoveryInfoViewModel from a view-state mapper, and any other id builds a TimeUseCase from a
 * time provider. Each get call creates a new instance.
 */
package recovery.info;

import app.calorie.macros3.SwitchingProvider;

import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

import app.domain.usecase.TimeUseCase;

import dagger.internal.Factory;

public final class RecoveryInfoFactory implements Factory {
   public final dagger.internal.Provider provider;
   public final int switchId;

   public RecoveryInfoFactory(dagger.internal.Provider provider, int switchId) {
      this.switchId = switchId;
      this.provider = provider;
   }

   public static RecoveryInfoFactory create(StateHolderFactory factory) {
      // This uses id 1, so factories from create take the default branch and produce a
      // TimeUseCase.
      return new RecoveryInfoFactory(factory, 1);
   }

   @Override
   public final Object get() {
      // The switch id selects which of the merged factories builds the instance.
      switch (this.switchId) {
         case 0: {
            // The provider must be a SwitchingProvider, or the cast throws.
            RecoveryInfoViewStateMapper mapper = (RecoveryInfoViewStateMapper)((SwitchingProvider)this.provider).get();
            return new RecoveryInfoViewModel(mapper);
         }
         default: {
            TimeProvider timeProvider = (TimeProvider)this.provider.get();
            return new TimeUseCase(timeProvider);
         }
      }
   }
}
