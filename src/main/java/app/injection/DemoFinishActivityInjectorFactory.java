/*
 * Makes DemoFinishActivity's injector: create validates the activity and returns a lambda that
 * assigns a new DemoFinishPresenter on every inject call.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.workouts.demo.finish.DemoFinishActivity;
import com.jalvivo.obvibex.presentation.view.workouts.demo.finish.DemoFinishPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * DemoFinishActivity's injector factory: the injector sets the screen's presenter.
 */
public final class DemoFinishActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DemoFinishActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null or another activity type throws before the lambda is built.
        Objects.requireNonNull((DemoFinishActivity) activity);
        // Repeated injection replaces the presenter with a fresh one.
        return instance -> ((DemoFinishActivity) instance).presenter = new DemoFinishPresenter();
    }
}
