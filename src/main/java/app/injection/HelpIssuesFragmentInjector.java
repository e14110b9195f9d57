package app.injection;

import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment;
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesStore;
import dagger.android.AndroidInjector;
import dagger.internal.e_2;

public final class HelpIssuesFragmentInjector implements AndroidInjector {
    public e_2 provider;

    @Override
    public final void inject(Object o) {
        ((HelpIssuesFragment) o).storeFactory = (HelpIssuesStore.HelpIssuesStoreFactory) provider.a;
    }
}
