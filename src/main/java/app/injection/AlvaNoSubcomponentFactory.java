/*
 * Builds the injector for an AlvaNoFragment: the factory keeps only the app component, and each
 * create call hands that component to a new AlvaNoFragmentInjector.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment;
import dagger.android.AndroidInjector;

final public class AlvaNoSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AlvaNoSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final AlvaNoFragment fragment = (AlvaNoFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used after this check.
        fragment.getClass();

        return new AlvaNoFragmentInjector(this.component);
    }
}
