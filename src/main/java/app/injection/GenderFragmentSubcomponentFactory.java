/*
 * For each gender fragment, creates an injector whose presenter is a MapperFactory joining the
 * store provider with a ViewStateMapperFactory. That mapper factory takes the action dispatcher
 * provider, a GenderItemFactoryProvider over connectivity, and an int argument of 0.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment;
import dagger.android.AndroidInjector;
import course.mapper.MapperFactory;
import genderitems.GenderItemFactoryProvider;
import syvimex.ViewStateMapperFactory;
import java.util.Objects;

public final class GenderFragmentSubcomponentFactory implements AndroidInjector.Factory<GenderFragment> {
    public final AppComponent component;

    public GenderFragmentSubcomponentFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<GenderFragment> create(final GenderFragment fragment) {
        // Throws NullPointerException for a null fragment before anything is built.
        Objects.requireNonNull(fragment);
        GenderMembersInjector injector = new GenderMembersInjector();
        injector.presenter = new MapperFactory(this.component.storeProvider, new ViewStateMapperFactory(this.component.actionDispatcherProvider, new GenderItemFactoryProvider(this.component.connectivityProvider2, 1), 0));
        return (AndroidInjector<GenderFragment>)injector;
    }
}
