/*
 * Builds a ChatListFragmentInjector for each ChatListFragment. It chains a database factory into
 * ChatListDependencies and then into a ChatListViewModelFactory. Only the component's
 * actionDispatcherProvider and reusableScope are shared. Every other object is new on each create
 * call.
 */
package app.injection;

import chatlist.ChatListDependencies;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import app.di5.HealthMetricsDatabaseFactory;

final public class ChatListSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChatListSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final ChatListFragment fragment = (ChatListFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final ChatListFragmentInjector subcomponent = new ChatListFragmentInjector();
        // The dispatcher provider itself is handed over, not a value taken from it.
        final HealthMetricsDatabaseFactory database = new HealthMetricsDatabaseFactory(this.component.actionDispatcherProvider, 1);
        final ChatListDependencies dependencies = new ChatListDependencies(this.component.reusableScope, database);

        // InstanceFactory returns this same view model factory on every get, so all fragments
        // injected by this subcomponent share it.
        subcomponent.provider = (InstanceFactory) InstanceFactory.create(new ChatListViewModelFactory(dependencies));
        return subcomponent;
    }
}
