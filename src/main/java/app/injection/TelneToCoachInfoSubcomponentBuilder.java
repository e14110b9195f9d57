package app.injection;

import coachinfo.CoachInfoViewModelFactory;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.CoachInfoFactory;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoFragment;
import dagger.android.AndroidInjector;
import dagger.internal.b_2;
import dagger.internal.e_2;
import dagger.internal.h_2;
import app.factories3.UiEffectDispatcher;
import app.health.store.HealthMetricsSwitchFactory;
import store.ActionDispatcher;

public final class TelneToCoachInfoSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponentImpl appComponent;

    public TelneToCoachInfoSubcomponentBuilder(AppComponentImpl appComponent, ParentSubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((TelneToCoachInfoFragment) o).getClass();
        TelneToCoachInfoMembersInjector injector = new TelneToCoachInfoMembersInjector();
        AppComponentImpl appComponent = this.appComponent;
        h_2<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        HealthMetricsSwitchFactory healthMetricsSwitchFactory = new HealthMetricsSwitchFactory(actionDispatcherProvider, 1);
        b_2 reusableScope = appComponent.reusableScope;
        h_2<UiEffectDispatcher> uiEffectDispatcherProvider = appComponent.uiEffectDispatcherProvider;
        CoachInfoViewModelFactory coachInfoViewModelFactory = new CoachInfoViewModelFactory(reusableScope, healthMetricsSwitchFactory, uiEffectDispatcherProvider);
        injector.viewModelFactory = e_2.a(new CoachInfoFactory(coachInfoViewModelFactory));
        return injector;
    }
}
