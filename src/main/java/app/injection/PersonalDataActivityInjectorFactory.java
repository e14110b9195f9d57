package app.injection;

import com.jalvivo.obvibex.presentation.view.settings.personal.PersonalDataActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * PersonalDataActivity's injector factory: its presenter comes from its own component, so its injector sets nothing.
 */
public final class PersonalDataActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public PersonalDataActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((PersonalDataActivity) activity);
        return instance -> { };
    }
}
