/*
 * Fills a ChallengeDetailsFragment with a view-model factory and its media playback parts. The
 * constructor builds the view-model factory chain once and wraps it in an InstanceFactory, so
 * every inject through one injector hands out that same factory object. The player, data source
 * factory, load control and player holder are read from AppComponent again on each inject call.
 */
package app.injection;

import app.challenges.details.ChallengeDetailsMapper;
import app.challenges.details.ChallengeDetailsProviders;
import app.challenges.details.ChallengeDetailsStateFactory;
import com.jalvivo.obvibex.featurechallengesnew.screens.details.ChallengeDetailsFragment;
import com.jalvivo.obvibex.featurechallengesnew.screens.details.ChallengeDetailsViewModel;
import com.jalvivo.obvibex.featurechallengesnew.screens.details.ChallengeDetailsViewModelFactoryImpl;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ChallengeDetailsMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final dagger.internal.Factory membersInjector;

    public ChallengeDetailsMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        this.membersInjector = InstanceFactory.create(new ChallengeDetailsViewModelFactoryImpl(new ChallengeDetailsProviders(appComponent.reusableScope, new ChallengeDetailsStateFactory(appComponent.actionDispatcherProvider, appComponent.appModule3, new ChallengeDetailsMapper(appComponent.actionDispatcherProvider)))));
    }

    @Override
    public void inject(Object obj) {
        ChallengeDetailsFragment challengeDetailsFragment = (ChallengeDetailsFragment) obj;
        // The cast is needed because the Factory field is raw. get returns the object wrapped in
        // the constructor, the same one on every call.
        challengeDetailsFragment.viewModelFactory = (ChallengeDetailsViewModel.ChallengeDetailsViewModelFactory) this.membersInjector.get();
        AppComponent appComponent = this.component;
        challengeDetailsFragment.player = appComponent.secondaryExoPlayer.get();
        challengeDetailsFragment.dataSourceFactory = appComponent.dataSourceFactoryProvider.get();
        challengeDetailsFragment.loadControl = appComponent.mediaDataSourceFactory.get();
        challengeDetailsFragment.playerHolder = appComponent.getRetrofitConfig();
    }
}
