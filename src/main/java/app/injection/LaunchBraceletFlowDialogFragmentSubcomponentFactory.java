/*
 * For each launch bracelet flow dialog, creates an AtomicLongCounter seeded with 1, stores in its
 * value field a SimpleViewModelProviderFactory over a SwitchingProvider built from the bracelets
 * state accessor factory, the action dispatcher and the argument 0, and returns that object as the
 * dialog's injector.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.launch.LaunchBraceletFlowDialogFragment;
import metrics.counters.AtomicLongCounter;
import dagger.android.AndroidInjector;
import java.util.Objects;
import common.viewmodel.SimpleViewModelProviderFactory;
import provider.SwitchingProvider;

public final class LaunchBraceletFlowDialogFragmentSubcomponentFactory implements
    AndroidInjector.Factory<LaunchBraceletFlowDialogFragment> {
    public final AppComponent component;

    public LaunchBraceletFlowDialogFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl subcomponent) {
        this.component = component;
    }

    @Override
    public AndroidInjector<LaunchBraceletFlowDialogFragment> create(
        final LaunchBraceletFlowDialogFragment fragment) {
        // A null fragment is rejected with NullPointerException before any object is created.
        Objects.requireNonNull(fragment);
        AtomicLongCounter injector = new AtomicLongCounter(1);
        injector.value = new SimpleViewModelProviderFactory(new SwitchingProvider(this.component.braceletsStateAccessorFactory, this.component.actionDispatcherProvider, 0));
        return (AndroidInjector<LaunchBraceletFlowDialogFragment>)injector;
    }
}
