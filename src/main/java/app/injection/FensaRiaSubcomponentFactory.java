/*
 * Produces the members injector for FensaRiaFragment. A MultiProviderFactory is built from the
 * component's paywallProvider, typed as a ChatCacheKey provider, and from the action dispatcher
 * provider. It joins the shared reusable scope in a FensaRiaStoreFactory that becomes the
 * injector's viewModel. Each create call builds these objects afresh.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.b2b.FensaRiaFragment;

import java.util.Objects;

import app.companion.ui.FensaRiaStoreFactory;
import app.effects2.MultiProviderFactory;
import app.redux.ActionDispatcher;
import chat.cache.ChatCacheKey;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class FensaRiaSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Throws on null or on any argument that is not a FensaRiaFragment; the fragment is not
        // kept.
        Objects.requireNonNull((FensaRiaFragment) obj);
        FensaRiaFragmentMembersInjector fensaRiaFragmentMembersInjector = new FensaRiaFragmentMembersInjector();
        AppComponent appComponent = this.component;
        Provider<ChatCacheKey> paywallProvider = appComponent.paywallProvider;
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        MultiProviderFactory multiProviderFactory = new MultiProviderFactory(paywallProvider, schedulerProvider);
        DelegateFactory reusableScope = appComponent.reusableScope;
        fensaRiaFragmentMembersInjector.viewModel = new FensaRiaStoreFactory(reusableScope, multiProviderFactory);
        return fensaRiaFragmentMembersInjector;
    }

    public final AppComponent component;

    public FensaRiaSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
