/*
 * Builds the members injector for NorteTixFeedbackFragment: its feedbackInjector is a
 * FeedbackStoreFactory over the reusable scope and a ContentViewModelFactory, with the literal 0.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.NorteTixFeedbackFragment;

import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.wiring.screens.ContentViewModelFactory;
import app.wiring.screens.FeedbackStoreFactory;

public final class NorteTixFeedbackInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public NorteTixFeedbackInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((NorteTixFeedbackFragment)o).getClass();
        // Made fresh per create call, after the cast above has rejected null or any other fragment
        // type.
        final NorteTixFeedbackFragmentMembersInjector norteTixFeedbackFragmentMembersInjector = new NorteTixFeedbackFragmentMembersInjector();
        final AppComponent component = this.component;
        // Both providers are read into locals first; ContentViewModelFactory takes the strings
        // provider before the dispatcher provider, the reverse of several other factories here.
        final Provider<LocalizedStrings> connectivityProvider2 = component.connectivityProvider2;
        final Provider<ActionDispatcher> schedulerProvider = component.actionDispatcherProvider;
        norteTixFeedbackFragmentMembersInjector.feedbackInjector = new FeedbackStoreFactory(component.reusableScope, new ContentViewModelFactory(connectivityProvider2, schedulerProvider), 0);
        return norteTixFeedbackFragmentMembersInjector;
    }
}
