/*
 * Builds a FeatureFlagsInjector for each FeatureFlagsDebugFragment. A view state mapper fed by the
 * dispatcher provider goes into a view model factory scoped to reusableScope.
 */
package app.injection;

import com.jalvivo.obvibex.featureflags.screens.FeatureFlagsDebugFragment;
import dagger.android.AndroidInjector;
import app.featureflags.screens.FeatureFlagsViewStateMapperFactory;
import app.featureflags.screens.FeatureFlagsDebugViewModelFactory;
import app.effects2.FeatureFlagsInjector;

final public class FeatureFlagsDebugSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FeatureFlagsDebugSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final FeatureFlagsDebugFragment fragment = (FeatureFlagsDebugFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final FeatureFlagsInjector subcomponent = new FeatureFlagsInjector();
        final FeatureFlagsViewStateMapperFactory mapper = new FeatureFlagsViewStateMapperFactory(this.component.actionDispatcherProvider);
        // The mapper is new for each create call, while reusableScope is shared with every other
        // factory built from this component.
        subcomponent.target = new FeatureFlagsDebugViewModelFactory(this.component.reusableScope, mapper);

        return subcomponent;
    }
}
