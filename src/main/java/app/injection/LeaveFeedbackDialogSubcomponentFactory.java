/*
 * Creates the members injector for LeaveFeedbackDialogFragment. A SimulatorResourcesProvider over
 * the action dispatcher provider and the integer 1 feeds a FeedbackModule together with the shared
 * reusable scope. A LeaveFeedbackFactory wraps that module and becomes the injector's factory.
 * Each create call builds a new chain, so dialogs injected through different calls get different
 * factory objects.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackDialogFragment;
import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackFactory;

import java.util.Objects;

import app.feedback.viewstate.FeedbackModule;
import app.simulator.SimulatorResourcesProvider;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;

public final class LeaveFeedbackDialogSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Null or a non-LeaveFeedbackDialogFragment argument throws here, before the chain is
        // built.
        Objects.requireNonNull((LeaveFeedbackDialogFragment) obj);
        LeaveFeedbackDialogFragmentMembersInjector leaveFeedbackDialogFragmentMembersInjector = new LeaveFeedbackDialogFragmentMembersInjector();
        AppComponent appComponent = this.component;
        SimulatorResourcesProvider simulatorResourcesProvider = new SimulatorResourcesProvider(appComponent.actionDispatcherProvider, 1);
        DelegateFactory reusableScope = appComponent.reusableScope;
        FeedbackModule feedbackModule = new FeedbackModule(reusableScope, simulatorResourcesProvider);
        LeaveFeedbackFactory leaveFeedbackFactory = new LeaveFeedbackFactory(feedbackModule);
        // The injector receives the result of InstanceFactory.create, not the LeaveFeedbackFactory itself.
        leaveFeedbackDialogFragmentMembersInjector.factory = InstanceFactory.create(leaveFeedbackFactory);
        return leaveFeedbackDialogFragmentMembersInjector;
    }

    public final AppComponent component;

    public LeaveFeedbackDialogSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
