/*
 * Builds the injector for a WeightHistoryActivity: create validates its argument, and the returned
 * lambda sets the field only when inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.profile.history.WeightHistoryActivity;
import com.jalvivo.obvibex.presentation.view.profile.history.WeightHistoryPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * WeightHistoryActivity's injector factory: the injector sets the screen's presenter.
 */
public final class WeightHistoryActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WeightHistoryActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null fails requireNonNull and any other activity type fails the cast, so no injector is
        // returned for either.
        Objects.requireNonNull((WeightHistoryActivity) activity);
        return instance -> ((WeightHistoryActivity) instance).presenter = new WeightHistoryPresenter();
    }
}
