package app.injection;

import app.policy2.PolicyLinkProvider;

import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.info.InfoActivity;
import com.jalvivo.obvibex.presentation.view.info.InfoPresenter;
import com.jalvivo.obvibex.presentation.view.info.questions.CommonQuestionsFactory;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * InfoActivity's injector factory: the injector sets the screen's presenter, its common questions over the app's
 * strings, the billing client and flow, the purchase mapper and its policy links over the app's policy info.
 */
public final class InfoActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public InfoActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((InfoActivity) activity);
        return instance -> {
            InfoActivity a = (InfoActivity) instance;
            a.presenter = new InfoPresenter();
            a.commonQuestionsFactory = new CommonQuestionsFactory(component.context);
            a.rxBilling = new RxBilling();
            a.rxBillingFlow = new RxBillingFlow();
            a.billingMapper = new BillingMapper();
            a.policiesMapper = new PoliciesMapper(new PolicyLinkProvider(component.connectivityProvider2.get()));
        };
    }
}
