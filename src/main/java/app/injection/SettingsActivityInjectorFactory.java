/*
 * Builds the injector for a SettingsActivity; create validates the activity and returns a lambda
 * that fills its fields when inject runs.
 */
package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.settings.SettingsActivity;
import com.jalvivo.obvibex.presentation.view.settings.SettingsPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * SettingsActivity's injector factory: the injector sets the screen's presenter and its policy links over
 * the app's policy info.
 */
public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SettingsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // A wrong activity type fails at the cast, and null fails at requireNonNull.
        Objects.requireNonNull((SettingsActivity) activity);
        return instance -> {
            SettingsActivity a = (SettingsActivity) instance;
            a.presenter = new SettingsPresenter();
            // Each inject builds a new PoliciesMapper over a new PolicyLinkProvider, which takes
            // the value connectivityProvider2 yields at that moment.
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
