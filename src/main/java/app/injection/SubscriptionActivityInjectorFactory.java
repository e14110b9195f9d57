/*
 * Builds the injector for a SubscriptionActivity: create validates the activity and returns a
 * lambda that, on each inject, builds new billing and presentation objects and assigns them to
 * five fields.
 */
package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionActivity;
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionPresenter;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * SubscriptionActivity's injector factory: the injector sets the screen's presenter, the billing client and flow,
 * the purchase mapper and its policy links over the app's policy info.
 */
public final class SubscriptionActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SubscriptionActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null or another activity type is rejected here, before any injector exists.
        Objects.requireNonNull((SubscriptionActivity) activity);
        return instance -> {
            SubscriptionActivity a = (SubscriptionActivity) instance;
            a.presenter = new SubscriptionPresenter();
            // The billing client and flow are made separately, with no link between them set here.
            a.rxBilling = new RxBilling();
            a.rxBillingFlow = new RxBillingFlow();
            a.billingMapper = new BillingMapper();
            // Only the policy mapper reads the component, through connectivityProvider2 at inject
            // time.
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
