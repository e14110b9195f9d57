/*
 * Builds the injector for ProfileHeightFragment, here a ProfileHeightSaver. A
 * HeightViewStateMapper over the action dispatcher and localized strings providers joins the
 * shared reusable scope in a ProfileHeightStoreFactory. That factory is set as the saver's model
 * before the saver is returned. Each create call makes a new saver and a new factory chain.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.height.ProfileHeightFragment;

import java.util.Objects;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import profile.height.HeightViewStateMapper;
import profile.height.ProfileHeightStoreFactory;

public final class ProfileHeightSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Throws NullPointerException for null and ClassCastException for any other fragment type;
        // nothing from the fragment is retained.
        Objects.requireNonNull((ProfileHeightFragment) obj);
        ProfileHeightSaver profileHeightSaver = new ProfileHeightSaver();
        AppComponent appComponent = this.component;
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> connectivityProvider2 = appComponent.connectivityProvider2;
        HeightViewStateMapper heightViewStateMapper = new HeightViewStateMapper(schedulerProvider, connectivityProvider2);
        DelegateFactory reusableScope = appComponent.reusableScope;
        ProfileHeightStoreFactory profileHeightStoreFactory = new ProfileHeightStoreFactory(reusableScope, heightViewStateMapper);
        profileHeightSaver.model = profileHeightStoreFactory;
        return profileHeightSaver;
    }

    public final AppComponent component;

    public ProfileHeightSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
