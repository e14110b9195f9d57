package measurements;

import dagger.internal.Factory;
import waist.WaistPresenterModule;

/**
 * Builds the waist view-state mapper around the validator the module provides.
 */
public final class WaistPresenterFactory implements Factory<WaistStateMapper> {
    public final WaistPresenterModule module;

    public WaistPresenterFactory(WaistPresenterModule module) {
        this.module = module;
    }

    @Override
    public final WaistStateMapper get() {
        return new WaistStateMapper(module.provideMeasurementValidationProvider());
    }
}
