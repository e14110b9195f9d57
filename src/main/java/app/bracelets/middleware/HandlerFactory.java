/*
 * Supplies a new FirmwareUpdateSimulatorHolder on each get(), wrapping whatever
 * RecordingController the single stored provider returns at that moment; create only wraps the
 * constructor.
 */
package app.bracelets.middleware;

import dagger.internal.Factory;
import dagger.internal.Provider;
import recording.RecordingController;

// Factory
public final class HandlerFactory implements Factory<FirmwareUpdateSimulatorHolder> {

    public final Provider<RecordingController> sourceProvider;

    public HandlerFactory(Provider<RecordingController> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public FirmwareUpdateSimulatorHolder get() {
        return new FirmwareUpdateSimulatorHolder(sourceProvider.get());
    }

    public static HandlerFactory create(Provider<RecordingController> sourceProvider) {
        return new HandlerFactory(sourceProvider);
    }
}
