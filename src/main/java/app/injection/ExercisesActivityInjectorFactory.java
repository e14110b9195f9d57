package app.injection;

import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdWrapper;
import com.jalvivo.obvibex.presentation.view.exercises.ExercisesActivity;
import com.jalvivo.obvibex.presentation.view.exercises.ExercisesPresenter;
import com.jalvivo.obvibex.presentation.view.exercises.adapter.ExercisesAdapter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ExercisesActivity's injector factory: the injector sets the screen's presenter (over the app's store, whose
 * subscription state decides where starting the workout goes), its exercises list and its full-screen ads.
 */
public final class ExercisesActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ExercisesActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((ExercisesActivity) activity);
        return instance -> {
            ExercisesActivity a = (ExercisesActivity) instance;
            a.presenter = new ExercisesPresenter(component.storeProvider.get());
            a.exercisesAdapter = new ExercisesAdapter();
            a.interstitialAdWrapper = new InterstitialAdWrapper();
        };
    }
}
