/*
 * Dagger factory serving two bindings chosen by kind. Kind 0 builds a WeightChangePredictor from
 * new loss and gain rate calculators and the provider's TimeProvider. Any other kind builds a
 * BraceletsQuerySeven over the provider's AppDataRepository.
 */
package di.congrats;

import app.bracelets.BraceletsQuerySeven;
import app.domain.model.TimeProvider;
import app.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CongratsModuleFactory implements Factory {
  public final int kind;
  public final Provider provider;

  public CongratsModuleFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        LossRateCalculator lossRateCalculator = new LossRateCalculator();
        GainRateCalculator gainRateCalculator = new GainRateCalculator();
        // The single provider must match the kind, giving a TimeProvider for 0 and an
        // AppDataRepository otherwise, or the cast throws ClassCastException.
        TimeProvider timeProvider = (TimeProvider) this.provider.get();
        return new WeightChangePredictor(lossRateCalculator, gainRateCalculator, timeProvider);
      default:
        AppDataRepository repository = (AppDataRepository) this.provider.get();
        return new BraceletsQuerySeven(repository);
    }
  }
}
