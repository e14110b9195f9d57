/*
 * Injects a ChallengePreviewFragment with a view model factory and with a value from the
 * component's trainingFacadeProvider. The constructor chains a ChallengePreviewMapper, a
 * PreviewProviders store factory and a ChallengePreviewFactory, then wraps the last in an
 * InstanceFactory. inject only reads from that wrapper and from the component.
 */
package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFactory;
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment;
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewViewModel;

import app.factories3.UiEffectDispatcher;
import app.redux.ActionDispatcher;
import challenge.preview.ChallengePreviewMapper;
import challenge.preview.PreviewProviders;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;

/**
 * This injector builds its store factory once, in the constructor, rather than per call. Every
 * inject through one instance therefore reads the same InstanceFactory value.
 */
public final class ChallengePreviewMembersInjector implements AndroidInjector {
    /**
     * actionDispatcherProvider, reusableScope and uiEffectDispatcherProvider are read once here
     * and captured in the factory chain, so later changes to those component fields are not seen
     * by this injector.
     */
    public ChallengePreviewMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        ChallengePreviewMapper challengePreviewMapper = new ChallengePreviewMapper(schedulerProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        Provider<UiEffectDispatcher> deviceProvider = appComponent.uiEffectDispatcherProvider;
        PreviewProviders challengePreviewStoreFactory = new PreviewProviders(reusableScope, challengePreviewMapper, deviceProvider);
        ChallengePreviewFactory challengePreviewFactory = new ChallengePreviewFactory(challengePreviewStoreFactory);
        this.presenterProvider = (InstanceFactory) InstanceFactory.create(challengePreviewFactory);
    }

    @Override
    public final void inject(Object obj) {
        ChallengePreviewFragment challengePreviewFragment = (ChallengePreviewFragment) obj;
        challengePreviewFragment.viewModelFactory = (ChallengePreviewViewModel.Factory) this.presenterProvider.get();
        // Unlike the view model factory, trainingFacadeProvider is queried on each inject, so
        // whatever that provider returns per call is what reaches the fragment.
        challengePreviewFragment.billingClientWrapper = this.component.trainingFacadeProvider.get();
    }

    public final AppComponent component;
    public final InstanceFactory presenterProvider;
}
