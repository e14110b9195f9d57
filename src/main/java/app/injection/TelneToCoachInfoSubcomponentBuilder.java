package app.injection;

import coachinfo.CoachInfoViewModelFactory;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.CoachInfoFactory;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import app.factories3.UiEffectDispatcher;
import app.health.store.HealthMetricsSwitchFactory;
import app.redux.ActionDispatcher;

/**
 * Builds the injector for TelneToCoachInfoFragment. A HealthMetricsSwitchFactory over the action
 * dispatcher provider is combined with the reusable scope and UI effect dispatcher provider into a
 * CoachInfoViewModelFactory. CoachInfoFactory wraps that, and the injector receives it as an
 * InstanceFactory. Each create call builds new factory objects; the builder stores only the app
 * component.
 */
public final class TelneToCoachInfoSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TelneToCoachInfoSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((TelneToCoachInfoFragment) o).getClass();
        TelneToCoachInfoMembersInjector injector = new TelneToCoachInfoMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        HealthMetricsSwitchFactory healthMetricsSwitchFactory = new HealthMetricsSwitchFactory(actionDispatcherProvider, 1);
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectDispatcher> uiEffectDispatcherProvider = appComponent.uiEffectDispatcherProvider;
        CoachInfoViewModelFactory coachInfoViewModelFactory = new CoachInfoViewModelFactory(reusableScope, healthMetricsSwitchFactory, uiEffectDispatcherProvider);
        // InstanceFactory.create holds this one CoachInfoFactory, so every get() on the injected
        // field returns the same object; a null instance would be rejected.
        injector.coachInfoFactory = (InstanceFactory) InstanceFactory.create(new CoachInfoFactory(coachInfoViewModelFactory));
        return injector;
    }
}
