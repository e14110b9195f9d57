package app.injection;

import app.longvideo.player.DravaLorStoreFactory;
import app.longvideo.player.DravaLorViewStateMapperFactory;
import com.jalvivo.obvibex.trainings.screens.workout.longvideo.DravaLorFragment;
import dagger.android.AndroidInjector;

/**
 * The long video fragment's members injector, which DravaLorFragmentInjectorFactory returns
 * (written from that call and the fragment's fields): the store factory over the state machine and
 * the view state mapper provider, and the video screens' player, data source factory, load error
 * policy and bandwidth meter, as FitnessWorkoutMembersInjector sets the same fields.
 */
public final class DravaLorFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DravaLorFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DravaLorFragment fragment = (DravaLorFragment) obj;
        AppComponent component = this.appComponent;
        fragment.viewModelFactory = new DravaLorStoreFactory(component.reusableScope,
                new DravaLorViewStateMapperFactory(component.connectivityProvider2, component.actionDispatcherProvider));
        fragment.exoPlayer = component.secondaryExoPlayer.get();
        fragment.dataSourceFactory = component.dataSourceFactoryProvider.get();
        fragment.bandwidthMeter = component.mediaDataSourceFactory.get();
        fragment.analytics = component.getRetrofitConfig();
    }
}
