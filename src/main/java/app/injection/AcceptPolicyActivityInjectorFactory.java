/*
 * Builds the injector that fills AcceptPolicyActivity: create checks the instance's type, and the
 * returned injector gives the activity a new presenter and a policies mapper whose links read the
 * localized strings held by the app component.
 */
package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.update.policy.AcceptPolicyActivity;
import com.jalvivo.obvibex.presentation.view.update.policy.AcceptPolicyPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * AcceptPolicyActivity's injector factory: the injector sets the screen's presenter and its policy link over
 * the app's policy info.
 */
public final class AcceptPolicyActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public AcceptPolicyActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // A wrong type fails here with ClassCastException, at create, before any injection runs.
        Objects.requireNonNull((AcceptPolicyActivity) activity);
        return instance -> {
            AcceptPolicyActivity a = (AcceptPolicyActivity) instance;
            a.presenter = new AcceptPolicyPresenter();
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
