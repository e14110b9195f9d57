/*
 * Injects a ScaleChatsConsentFragment with two values: a chats-consent store factory built once in
 * the constructor, and a navigator taken from the component on every inject.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.consent.chats.ScaleChatsConsentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import scale.chats.consent.ChatsConsentStoreFactory;
import scale.chats.consent.ChatsConsentStoreFactoryImpl;
import scale.chats.consent.ScaleFactory;
import scale.chats.consent.ScaleModule;

public final class ScaleChatsConsentFragmentMembersInjector implements AndroidInjector {
  public final InstanceFactory viewModelFactory;

  public final AppComponent component;

  public ScaleChatsConsentFragmentMembersInjector(AppComponent component) {
    this.component = component;
    // The chain ScaleFactory, then ScaleModule, then ChatsConsentStoreFactoryImpl is built once
    // per injector. The InstanceFactory then gives every fragment injected by this object the same
    // instance.
    this.viewModelFactory = (InstanceFactory) InstanceFactory.create(new ChatsConsentStoreFactoryImpl(new ScaleModule(component.reusableScope, new ScaleFactory(component.actionDispatcherProvider))));
  }

  @Override
  public void inject(Object instance) {
    ScaleChatsConsentFragment fragment = (ScaleChatsConsentFragment) instance;
    // Throws ClassCastException unless viewModelFactory.get() holds a ChatsConsentStoreFactory.
    fragment.viewModelFactory = (ChatsConsentStoreFactory) viewModelFactory.get();
    // The navigator is fetched again from deepLinkNavigatorProvider on each inject call, after the
    // store factory is set.
    fragment.chatsNavigator = component.deepLinkNavigatorProvider.get();
  }
}
