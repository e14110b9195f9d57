package app.injection;

import com.jalvivo.obvibex.reminderscommon.notifications.workout.PelbeVikReceiver;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Unlike the fragment factories, the constructor takes only the application component. Each create
 * call returns a new PelbeVikReceiverSubcomponent.
 */
public final class PelbeVikReceiverSubcomponentFactory implements AndroidInjector.Factory<PelbeVikReceiver> {

    public final AppComponent appComponent;

    public PelbeVikReceiverSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<PelbeVikReceiver> create(PelbeVikReceiver instance) {
        Objects.requireNonNull(instance);
        return new PelbeVikReceiverMembersInjector(appComponent);
    }
}
