/*
 * Builds a new WelneNixServiceInjector over the held AppComponent for each WelneNixService. Unlike
 * the fragment factories beside it, its constructor takes only the component.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class WelneNixServiceSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Null or any other type throws before the injector is made.
        Objects.requireNonNull((WelneNixService) obj);
        return new WelneNixServiceInjector(this.component);
    }

    public final AppComponent component;

    public WelneNixServiceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
