/*
 * Dagger factory whose get() builds a new ViewStateMapper from the MeasurementValidationProvider
 * that its validation factory returns on that call; ViewModelFactory uses it as its mapper source.
 */
package app.telneto.hips;

import dagger.internal.Factory;

import validation.MeasurementValidationProvider;
import validation.MeasurementValidationProviderFactory;

public final class ViewModelProvider implements Factory {
  public final MeasurementValidationProviderFactory measurementValidationProvider;

  public ViewModelProvider(MeasurementValidationProviderFactory measurementValidationProvider) {
    this.measurementValidationProvider = measurementValidationProvider;
  }

  @Override
  public final Object get() {

    MeasurementValidationProvider validationProvider = measurementValidationProvider.get();

    return new ViewStateMapper(validationProvider);

  }
}
