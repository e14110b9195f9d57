/*
 * Injects the AI companion chat fragment with two values. The first is a ChatStoreFactory built
 * once in the constructor and shared by every inject call on this injector. The second is a new
 * UiEffectProvider made on each inject around the current UI effect dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaChatFragment;

import priviza.chat.ChatStoreFactory;
import priviza.chat.ChatViewModel_Factory;
import dagger.android.AndroidInjector;
import app.factories3.UiEffectProvider;

public final class PriviZaChatFragmentMembersInjector implements AndroidInjector<PriviZaChatFragment> {
    public final ChatStoreFactory presenter;
    public final AppComponent component;

    public PriviZaChatFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        this.presenter = new ChatStoreFactory(appComponent.reusableScope, new ChatViewModel_Factory(appComponent.paywallProvider, appComponent.actionDispatcherProvider));
    }

    @Override
    public void inject(PriviZaChatFragment priviZaChatFragment) {
        priviZaChatFragment.viewModelFactory = presenter;
        // The dispatcher is fetched from its provider at inject time, not when the injector is
        // constructed.
        priviZaChatFragment.navigator = new UiEffectProvider(component.uiEffectDispatcherProvider.get());
    }
}
