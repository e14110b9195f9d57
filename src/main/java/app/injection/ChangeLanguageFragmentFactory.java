/*
 * Creates injectors for ChangeLanguageFragment. Each create call makes a
 * ChangeLanguageFragmentInjector from app.effects2 and sets its value to a
 * ChangeLanguageViewModelFactory2. That factory wraps the reusable scope and a
 * LanguageViewModelFactory built on the action dispatcher provider.
 */
package app.injection;

import app.changelanguage.ChangeLanguageViewModelFactory2;
import app.changelanguage.LanguageViewModelFactory;
import app.effects2.ChangeLanguageFragmentInjector;
import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChangeLanguageFragmentFactory implements AndroidInjector.Factory<ChangeLanguageFragment> {

    public final AppComponent component;

    public ChangeLanguageFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<ChangeLanguageFragment> create(ChangeLanguageFragment changeLanguageFragment) {
        Objects.requireNonNull(changeLanguageFragment);
        ChangeLanguageFragmentInjector changeLanguageFragmentInjector = new ChangeLanguageFragmentInjector();
        AppComponent appComponent = this.component;
        // The inner factory here takes the dispatcher provider alone, with no connectivity
        // provider.
        changeLanguageFragmentInjector.value = new ChangeLanguageViewModelFactory2(appComponent.reusableScope, new LanguageViewModelFactory(appComponent.actionDispatcherProvider));
        return changeLanguageFragmentInjector;
    }
}
