/*
 * Sets a HelpIssuesFragment's storeFactory to the provider's value, cast to
 * HelpIssuesStore.HelpIssuesStoreFactory. The provider field must be set first, or inject() throws
 * NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment;
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesStore;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class HelpIssuesFragmentInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object o) {
        ((HelpIssuesFragment) o).storeFactory = (HelpIssuesStore.HelpIssuesStoreFactory) provider.get();
    }
}
