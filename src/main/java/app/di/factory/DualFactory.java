/*
 * Builds one of two objects on each get, picked by caseId. Case 0 casts the provider's value to
 * PhaseCallbacks and wraps it in a HardwareActivationHandler. Any other case casts it to
 * LocalizedStrings and wraps it in an EvneDorLocalizer. create always picks case 0.
 */
package app.di.factory;

import app.evnedor.EvneDorLocalizer;
import app.locale.formatting.LocalizedStrings;
import app.simulator.data.SourceProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import callbacks2.PhaseCallbacks;

public final class DualFactory implements Factory {
  public final int caseId;
  public final Provider provider;

  public DualFactory(
      Provider provider,
      int caseId
      ) {
    this.caseId = caseId;
    this.provider = provider;
  }

  public static DualFactory create(SourceProvider source) {
    return new DualFactory(source, 0);
  }

  @Override
  public final Object get() {
    switch (caseId) {
     case 0 : {
      PhaseCallbacks source = (PhaseCallbacks) provider.get();
          return new HardwareActivationHandler(source);
      }
      default : {
      // If the provider yields something other than LocalizedStrings, the cast throws
      // ClassCastException here, on the first get and not at construction.
      LocalizedStrings source = (LocalizedStrings) provider.get();
          return new EvneDorLocalizer(source);
      }}
  }
}
