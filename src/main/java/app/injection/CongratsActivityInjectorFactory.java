/*
 * Makes CongratsActivity's injector: create checks the activity, and the returned lambda gives
 * each injected activity its own presenter and perks adapter.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsActivity;
import com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * CongratsActivity's injector factory: the injector sets the screen's presenter.
 */
public final class CongratsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public CongratsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Throws on null or on a non-CongratsActivity argument; the argument is not otherwise
        // kept.
        Objects.requireNonNull((CongratsActivity) activity);
        return instance -> {
            // The lambda casts its own argument, so injecting a different type throws
            // ClassCastException.
            CongratsActivity a = (CongratsActivity) instance;
            a.presenter = new CongratsPresenter();
            a.perksAdapter = new com.jalvivo.obvibex.presentation.view.subscription.management.adapter.PerksAdapter();
        };
    }
}
