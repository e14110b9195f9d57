/*
 * Produces a members injector for DalbeFenFragment whose provider is a DalbeFenFactory. That
 * factory combines the app component's reusable scope with a DalbeFenDependencies, which bundles
 * the action dispatcher provider, connectivityProvider2 and a SleepRepository.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenFragment;
import dagger.android.AndroidInjector;
import dalbefen.DalbeFenDependencies;
import app.dalbefen.DalbeFenFactory;
import app.dalbefen.SleepRepository;
import java.util.Objects;

public final class DalbeFenInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * Only the app component is retained, and every create call reads its providers afresh.
     */
    public DalbeFenInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object dalbeFenFragment) {
        // Rejects null and non-DalbeFenFragment input up front.
        Objects.requireNonNull((DalbeFenFragment) dalbeFenFragment);
        // Each call builds a fresh members injector, so fragments created through separate create
        // calls never share the factory built below.
        DalbeFenFragmentMembersInjector dalbeFenFragmentMembersInjector = new DalbeFenFragmentMembersInjector();
        // actionDispatcherProvider feeds both the dependencies and the SleepRepository inside them. The
        // graph is rebuilt per create call.
        dalbeFenFragmentMembersInjector.provider = new DalbeFenFactory(this.component.reusableScope, new DalbeFenDependencies(this.component.actionDispatcherProvider, this.component.connectivityProvider2, new SleepRepository(this.component.actionDispatcherProvider, 0)), 0);
        return dalbeFenFragmentMembersInjector;
    }
}
