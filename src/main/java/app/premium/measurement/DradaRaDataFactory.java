package app.premium.measurement;

import app.premium.chest.ChestStateFactory;
import dagger.internal.Factory;

/**
 * Builds the chest view-state mapper around the validator that chestStateFactory gives.
 */
public final class DradaRaDataFactory implements Factory<ViewStateMapper> {
    public final ChestStateFactory chestStateFactory;

    public DradaRaDataFactory(ChestStateFactory chestStateFactory) {
        this.chestStateFactory = chestStateFactory;
    }

    @Override
    public final ViewStateMapper get() {
        return new ViewStateMapper(chestStateFactory.get());
    }
}
