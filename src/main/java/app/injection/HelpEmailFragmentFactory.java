/*
 * For each HelpEmailFragment, creates a HelpEmailFragmentMembersInjector and sets its value to a
 * HelpEmailViewStateFactory. That factory sits over the reusable scope and a MultiProviderFactory
 * on the action dispatcher provider.
 */
package app.injection;

import app.helpemail.HelpEmailViewStateFactory;
import providers.MultiProviderFactory;
import com.jalvivo.obvibex.feedback.screens.help.HelpEmailFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HelpEmailFragmentFactory implements AndroidInjector.Factory<HelpEmailFragment> {

    public final AppComponent component;

    public HelpEmailFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<HelpEmailFragment> create(HelpEmailFragment helpEmailFragment) {
        Objects.requireNonNull(helpEmailFragment);
        HelpEmailFragmentMembersInjector helpEmailFragmentMembersInjector = new HelpEmailFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // MultiProviderFactory gets 0 as its second argument, and a new factory pair is built on
        // every create call.
        helpEmailFragmentMembersInjector.value = new HelpEmailViewStateFactory(
                appComponent.reusableScope, new MultiProviderFactory(appComponent.actionDispatcherProvider, 0));
        return helpEmailFragmentMembersInjector;
    }
}
