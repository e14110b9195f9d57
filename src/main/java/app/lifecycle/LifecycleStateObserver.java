/*
 * Lifecycle observer that writes a visibility flag into the given TrainingsViewModel for every
 * lifecycle event it receives.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.scope.TrainingsViewModel;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    public final TrainingsViewModel visibleState;

    public LifecycleStateObserver(TrainingsViewModel visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START marks visible, ON_STOP hidden; other events keep the current value
        boolean visible;
        // Cases use Lifecycle.Event ordinals, where ON_START is 1 and ON_STOP is 4, so they depend
        // on the enum's declaration order.
        switch (event.ordinal()) {
            case 1:
                visible = true;
                break;
            case 4:
                visible = false;
                break;
            default:
                // The unboxing cast throws if the stored value is null or is not a Boolean.
                visible = (Boolean) this.visibleState.getValue();
                break;
        }

        // setValue runs for every event, writing the unchanged value back when neither case
        // matched.
        this.visibleState.setValue(visible);
    }
}
