package app.injection;

import app.factory3.AdapterFactory;
import app.streamchat.consent.ModuleDependencies;
import app.streamchat.consent.StreamChatConsentFactoryImpl;
import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide.StreamChatConsentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class StreamChatConsentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StreamChatConsentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // Stores just the app component; the activity subcomponent argument is ignored.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((StreamChatConsentFragment) obj).getClass();
        StreamChatConsentMembersInjector streamChatConsentMembersInjector = new StreamChatConsentMembersInjector();
        AppComponent appComponent = this.component;
        // ModuleDependencies and its adapter factory are built again per create call before the
        // result is passed through InstanceFactory.create into provider.
        streamChatConsentMembersInjector.provider = InstanceFactory.create(new StreamChatConsentFactoryImpl(new ModuleDependencies(appComponent.reusableScope, new AdapterFactory(appComponent.actionDispatcherProvider, 1))));
        return streamChatConsentMembersInjector;
    }
}
