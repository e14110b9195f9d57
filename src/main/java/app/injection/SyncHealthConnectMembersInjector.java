/*
 * Injects a SyncHealthConnectFragment with a view model factory and a tracker. The factory is
 * wrapped once in an InstanceFactory at construction; the tracker is built on each inject from the
 * UI effect dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectFragment;
import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectViewModel;
import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectViewModelFactoryImpl;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import app.factories3.UiEffectProvider;
import healthconnectsync.SyncHealthConnectDependencies;
import healthconnect.mappers.HealthConnectMapper;

public final class SyncHealthConnectMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final dagger.internal.Factory sessionProvider;

    public SyncHealthConnectMembersInjector(AppComponent component) {
        this.component = component;
        // InstanceFactory holds this single instance, so every get returns the same factory to
        // every fragment this injector serves.
        this.sessionProvider =
            InstanceFactory.create(
                new SyncHealthConnectViewModelFactoryImpl(
                    new SyncHealthConnectDependencies(
                        component.reusableScope,
                        new HealthConnectMapper(component.actionDispatcherProvider)
                    )
                )
            );
    }

    @Override
    public final void inject(Object o) {
        SyncHealthConnectFragment instance = (SyncHealthConnectFragment) o;
        // The cast to SyncHealthConnectViewModel.ViewModelFactory throws at runtime if
        // sessionProvider.get() holds another type.
        instance.viewModelFactory = (SyncHealthConnectViewModel.ViewModelFactory) sessionProvider.get();
        // The dispatcher provider's get runs on every injection, and a new UiEffectProvider wraps
        // its result each time.
        instance.tracker = new UiEffectProvider(component.uiEffectDispatcherProvider.get());
    }
}
