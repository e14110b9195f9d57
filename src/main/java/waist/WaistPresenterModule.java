package waist;

import validation.MeasurementValidationProvider;

/**
 * Provides the waist step's measurement validator.
 */
public final class WaistPresenterModule {

    public final MeasurementValidationProvider provideMeasurementValidationProvider() {
        return new MeasurementValidationProvider();
    }
}
