/*
 * Sets a ChatListFragment's viewModelFactory to whatever the provider field returns, cast to
 * ChatListViewModel.Factory. The provider field must be assigned before inject() runs, or the call
 * throws NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ChatListFragmentInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object o) {
        ((ChatListFragment) o).viewModelFactory = (ChatListViewModel.Factory) provider.get();
    }
}
