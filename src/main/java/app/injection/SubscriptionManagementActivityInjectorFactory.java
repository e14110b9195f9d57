package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.info.questions.CommonQuestionsFactory;
import com.jalvivo.obvibex.presentation.view.subscription.management.SubscriptionManagementActivity;
import com.jalvivo.obvibex.presentation.view.subscription.management.SubscriptionPresenter;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * SubscriptionManagementActivity's injector factory: the injector sets the screen's presenter (over the app's store,
 * whose subscription state it shows), its perks list, the common questions, the billing client and flow, the purchase
 * mapper and the policy links over the app's policy info.
 */
public final class SubscriptionManagementActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SubscriptionManagementActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((SubscriptionManagementActivity) activity);
        return instance -> {
            SubscriptionManagementActivity a = (SubscriptionManagementActivity) instance;
            a.presenter = new SubscriptionPresenter(component.storeProvider.get());
            a.perksAdapter = new com.jalvivo.obvibex.presentation.view.subscription.management.adapter.PerksAdapter();
            a.commonQuestionsFactory = new CommonQuestionsFactory(component.context);
            a.rxBilling = new RxBilling();
            a.rxBillingFlow = new RxBillingFlow();
            a.billingMapper = new BillingMapper();
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
