/*
 * Builds the injector for an UnlockWorkoutsSubscriptionActivity: create validates the activity,
 * and the returned lambda, run on inject, builds fresh objects for five fields.
 */
package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.subscription.unlock.UnlockWorkoutsPresenter;
import com.jalvivo.obvibex.presentation.view.subscription.unlock.UnlockWorkoutsSubscriptionActivity;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * UnlockWorkoutsSubscriptionActivity's injector factory: the injector sets the screen's presenter, the billing
 * client and flow, the purchase mapper and its policy links over the app's policy info.
 */
public final class UnlockWorkoutsSubscriptionActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public UnlockWorkoutsSubscriptionActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // The cast rejects other activity types and requireNonNull rejects null, so create fails
        // before returning an injector.
        Objects.requireNonNull((UnlockWorkoutsSubscriptionActivity) activity);
        return instance -> {
            UnlockWorkoutsSubscriptionActivity a = (UnlockWorkoutsSubscriptionActivity) instance;
            // This activity names its presenter and mapper fields unlockPresenter and
            // billingPurchaseMapper; a rename there must be matched here.
            a.unlockPresenter = new UnlockWorkoutsPresenter();
            a.rxBilling = new RxBilling();
            a.rxBillingFlow = new RxBillingFlow();
            a.billingPurchaseMapper = new BillingMapper();
            // Only this line reads the component, taking connectivityProvider2's value at inject
            // time to build the policy link chain.
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
