/*
 * Builds a ChatSession from three inputs. A NorteTixAction comes from a SwitchingFactory, and a
 * PolicyInfoProvider and a ChatStore come from providers. The static create() accepts a concrete
 * PolicyInfoFactory and passes it through as the session feature provider.
 */
package app.chat.session;

import app.bracelets.steps.SwitchingFactory;
import app.chatstore.ChatStore;
import app.policy3.PolicyInfoProvider;
import app.policyinfo.PolicyInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory {
    public final SwitchingFactory chatClientProvider;
    public final Provider<ChatStore> chatStoreProvider;
    public final Provider<PolicyInfoProvider> sessionFeatureProvider;

    /**
     * The fields are assigned by role, so the order of the last two parameters here differs from
     * their declaration order above.
     */
    public SessionFactory(SwitchingFactory chatClientProvider, Provider sessionFeatureProvider, Provider chatStoreProvider) {
        this.chatClientProvider = chatClientProvider;
        this.sessionFeatureProvider = sessionFeatureProvider;
        this.chatStoreProvider = chatStoreProvider;
    }

    public static SessionFactory create(SwitchingFactory chatClientProvider, PolicyInfoFactory policyInfoFactory, Provider chatStoreProvider) {
        // The PolicyInfoFactory is handed to the constructor unchanged and is later called through
        // its Provider get().
        return new SessionFactory(chatClientProvider, policyInfoFactory, chatStoreProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The switching factory's result is cast to NorteTixAction. Any other type throws
        // ClassCastException here, before the other providers are touched.
        NorteTixAction norteTixAction = (NorteTixAction) this.chatClientProvider.get();
        PolicyInfoProvider policyInfoProvider = this.sessionFeatureProvider.get();
        ChatStore chatStore = this.chatStoreProvider.get();
        return new ChatSession(norteTixAction, policyInfoProvider, chatStore);
    }
}
