/*
 * Creates a fresh TrainingsRepositoryImpl on every get from the PhaseCallbacks its stored provider
 * yields. create and the constructor do exactly the same thing.
 */
package app.di.factory;

import app.simulator.data.SourceProvider;
import dagger.internal.Factory;
import callbacks2.PhaseCallbacks;

public final class WrapperFactory implements Factory {
  public final SourceProvider errorHandlerProvider;

  public WrapperFactory(SourceProvider source) {
    this.errorHandlerProvider = source;
  }

  public static WrapperFactory create(SourceProvider source) {
    return new WrapperFactory(source);
  }

  @Override
  public final Object get() {
    PhaseCallbacks source = (PhaseCallbacks) errorHandlerProvider.get();
          return new TrainingsRepositoryImpl(source);
    
  }
}
