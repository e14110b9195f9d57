/*
 * Injects a TelneToChatFragment with a view model factory fixed when the injector is constructed
 * and a renderers factory made on every inject. Because the factory is held in an InstanceFactory,
 * every fragment this injector serves receives the same object.
 */
package app.injection;

import telneto.chat.ChatDependencies;
import app.jalderen.viewmodel.ViewModelFactory;
import app.media.renderers.RenderersFactoryProvider;
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatViewModel;
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class TelneToChatFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final InstanceFactory chatPresenterProvider;

    public TelneToChatFragmentMembersInjector(AppComponent component) {
        this.component = component;
        // InstanceFactory.create wraps one instance, and get() returns that instance each time;
        // the ChatDependencies graph over reusableScope and a ViewModelFactory of the paywall and
        // dispatcher providers is assembled here once.
        this.chatPresenterProvider = (InstanceFactory) InstanceFactory.create(new TelneToChatViewModelFactory(new ChatDependencies(
                component.reusableScope,
                new ViewModelFactory(component.paywallProvider, component.actionDispatcherProvider, 1))));
    }

    @Override
    public final void inject(Object telneToChatFragment) {
        // Any instance that is not a TelneToChatFragment fails this cast with
        // ClassCastException.
        TelneToChatFragment fragment = (TelneToChatFragment) telneToChatFragment;
        fragment.viewModelFactory =
                (TelneToChatViewModel.Factory) chatPresenterProvider.get();
        // Unlike the view model factory, renderersFactory comes from
        // RenderersFactoryProvider.create on every inject call.
        fragment.renderersFactory =
                RenderersFactoryProvider.create(component.mediaModule, component.context);
    }
}
