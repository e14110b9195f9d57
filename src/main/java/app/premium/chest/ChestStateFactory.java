package app.premium.chest;

import dagger.internal.Factory;
import validation.MeasurementValidationProvider;

/**
 * Builds the chest step's measurement validator; it needs nothing from the app component.
 */
public final class ChestStateFactory implements Factory<MeasurementValidationProvider> {

    @Override
    public final MeasurementValidationProvider get() {
        return new MeasurementValidationProvider();
    }
}
