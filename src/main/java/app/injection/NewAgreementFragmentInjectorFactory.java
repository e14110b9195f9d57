/*
 * Factory that checks the instance is a NewAgreementFragment and returns a new
 * NewAgreementFragmentSubcomponent bound to the app component.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment;
import dagger.android.AndroidInjector;

public final class NewAgreementFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The HomeActivitySubcomponentImpl argument is not kept.
     */
    public NewAgreementFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((NewAgreementFragment) instance).getClass();
        // Each create() builds a new subcomponent, and with it a new view-model factory, so no
        // factory is shared between fragment instances.
        return new NewAgreementFragmentSubcomponent(component);
    }
}
