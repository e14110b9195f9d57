/*
 * Makes EditWeightEntryActivity's injector: create validates its argument and returns a lambda
 * that sets a fresh EditWeightEntryPresenter on every injected activity.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.profile.history.edit.EditWeightEntryActivity;
import com.jalvivo.obvibex.presentation.view.profile.history.edit.EditWeightEntryPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * EditWeightEntryActivity's injector factory: the injector sets the screen's presenter.
 */
public final class EditWeightEntryActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public EditWeightEntryActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Rejects null and non-EditWeightEntryActivity arguments before any injector is returned.
        Objects.requireNonNull((EditWeightEntryActivity) activity);
        // Injecting the same activity twice replaces its presenter with a new one.
        return instance -> ((EditWeightEntryActivity) instance).presenter = new EditWeightEntryPresenter();
    }
}
