/*
 * Builds, for one ActivityLevelFragment, a StringContentBody whose value is an
 * ActivityLevelStoreFactory wired from the app component's store, action dispatcher and
 * LocalizedStrings providers. The HomeActivitySubcomponentImpl given to the constructor is not
 * stored; only the app component is kept.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.activitylevel.ActivityLevelFragment;
import app.compose.consent.ConsentProviderFactory;
import app.locale.formatting.LocalizedStrings;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import onboarding.activitylevel.ActivityLevelLocaleFactory;
import onboarding.activitylevel.ActivityLevelMapperProvider;
import onboarding.activitylevel.ActivityLevelStoreFactory;

public final class ActivityLevelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ActivityLevelSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ActivityLevelFragment) obj).getClass();
        StringContentBody stringContentBody = new StringContentBody();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // One LocalizedStrings provider instance feeds both the ConsentProviderFactory, built with
        // the argument 1, and the ActivityLevelLocaleFactory, and both go into the
        // ActivityLevelMapperProvider.
        stringContentBody.value = new ActivityLevelStoreFactory(appComponent.storeProvider, new ActivityLevelMapperProvider(appComponent.actionDispatcherProvider, new ConsentProviderFactory(provider, 1), new ActivityLevelLocaleFactory(provider)));
        return stringContentBody;
    }
}
