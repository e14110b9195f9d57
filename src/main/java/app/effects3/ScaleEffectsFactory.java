/*
 * Implements the Factory contract for ScaleStoreFeature by holding five providers and, on each
 * get, reading one value from each and passing them to the feature's constructor in a fixed order:
 * navigator, consents handler, dispatcher, chats consent controller, activation consent
 * controller.
 */
package app.effects3;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import scale2.ScaleActivationConsentController;
import scale2.ScaleChatsConsentController;
import scale2.ScaleConsentsHandler;
import scale2.ScaleFlowNavigator;

/**
 * Builds the scale store feature that MibeRioFactory hands to the store's side effects. Each get
 * creates a new ScaleStoreFeature from the providers' current values; nothing is cached here.
 */
public final class ScaleEffectsFactory implements Factory<ScaleStoreFeature> {
    public final Provider<ScaleFlowNavigator> navigatorProvider;

    public final Provider<ScaleConsentsHandler> backendProvider;

    public final Provider<ActionDispatcher> dispatcherProvider;

    public final Provider<ScaleChatsConsentController> chatsConsentProvider;

    public final Provider<ScaleActivationConsentController> activationConsentProvider;

    /**
     * Stores the five providers as given without calling any of them; no dependency is resolved
     * until get runs.
     */
    public ScaleEffectsFactory(Provider<ScaleFlowNavigator> navigatorProvider,
                               Provider<ScaleConsentsHandler> backendProvider,
                               Provider<ActionDispatcher> dispatcherProvider,
                               Provider<ScaleChatsConsentController> chatsConsentProvider,
                               Provider<ScaleActivationConsentController> activationConsentProvider) {
        this.navigatorProvider = navigatorProvider;
        this.backendProvider = backendProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.chatsConsentProvider = chatsConsentProvider;
        this.activationConsentProvider = activationConsentProvider;
    }

    @Override
    public final ScaleStoreFeature get() {
        // The argument order must match ScaleStoreFeature's constructor; since each provider is
        // asked afresh here, whether two features share the same dependency object depends on that
        // provider alone.
        return new ScaleStoreFeature(navigatorProvider.get(), backendProvider.get(),
                dispatcherProvider.get(), chatsConsentProvider.get(), activationConsentProvider.get());
    }
}
