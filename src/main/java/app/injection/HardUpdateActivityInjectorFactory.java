/*
 * Makes HardUpdateActivity's injector: create validates the activity, and the returned lambda sets
 * a new HardUpdatePresenter on each activity it injects.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.update.hard.HardUpdateActivity;
import com.jalvivo.obvibex.presentation.view.update.hard.HardUpdatePresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * HardUpdateActivity's injector factory: the injector sets the screen's presenter.
 */
public final class HardUpdateActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public HardUpdateActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null or a non-HardUpdateActivity throws here, before the lambda exists.
        Objects.requireNonNull((HardUpdateActivity) activity);
        // The cast inside the lambda throws for a wrong type at inject time.
        return instance -> ((HardUpdateActivity) instance).presenter = new HardUpdatePresenter();
    }
}
