/*
 * Dagger factory that wraps a TimeProvider in a new ProgramTimeContext on every get().
 * ScreenComponentFactory holds one of these and casts its Object result back to
 * ProgramTimeContext.
 */
package app.binding.factory;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SourceBindingFactory implements Factory {
  public final Provider<TimeProvider> sourceProvider;

  public SourceBindingFactory(Provider<TimeProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
  
  public static SourceBindingFactory create(StateHolderFactory sourceProvider) {
    // The raw cast only checks that the argument is a Provider. Its element type is not checked
    // until get() assigns the result.
    return new SourceBindingFactory((Provider) sourceProvider);
  }

  @Override
  public final Object get() {
    return new ProgramTimeContext(sourceProvider.get());
  }
}
