package validation;

import dagger.internal.Factory;

/**
 * Builds a measurement validator for each get().
 */
public final class MeasurementValidationProviderFactory implements Factory<MeasurementValidationProvider> {

    @Override
    public final MeasurementValidationProvider get() {
        return new MeasurementValidationProvider();
    }
}
