/*
 * Builds a ScaleSkipFragmentInjector for each ScaleSkipFragment. It wires a mapper fed by the
 * dispatcher provider into a ScaleSkipStoreFactory.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.skip.ScaleSkipFragment;
import dagger.android.AndroidInjector;
import scaleskip.ScaleSkipMapperFactory;
import app.scaleskip.ScaleSkipStoreFactory;

final public class ScaleSkipSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ScaleSkipSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final ScaleSkipFragment fragment = (ScaleSkipFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final ScaleSkipFragmentInjector subcomponent = new ScaleSkipFragmentInjector();
        final ScaleSkipMapperFactory mapper = new ScaleSkipMapperFactory(this.component.actionDispatcherProvider);
        // The mapper is new on each create call, while reusableScope is shared through the
        // component.
        subcomponent.presenter = new ScaleSkipStoreFactory(this.component.reusableScope, mapper);
        return subcomponent;
    }
}
