/*
 * Builds, for one JalviVelFragment, a SubscriberEffect whose delegate is a
 * SolreDexViewStateStoreFactory over the reusable scope and a SolreDexMapper. Only the app
 * component is kept from the constructor arguments, and each create call builds a fresh object
 * graph.
 */
package app.injection;

import app.effects2.SubscriberEffect;
import app.locale.formatting.LocalizedStrings;
import com.jalvivo.obvibex.onboarding.screens.solredex.JalviVelFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import solredex.formatter.SolreDexFormatter;
import solredex.mapper.SolreDexMapper;
import solredex.mapper.SolreDexViewStateStoreFactory;

public final class JalviVelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public JalviVelSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((JalviVelFragment) obj).getClass();
        SubscriberEffect subscriberEffect = new SubscriberEffect();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // The LocalizedStrings provider goes both to SolreDexMapper directly and into the
        // SolreDexFormatter handed to it, together with the action dispatcher provider.
        subscriberEffect.delegate = new SolreDexViewStateStoreFactory(appComponent.reusableScope, new SolreDexMapper(appComponent.actionDispatcherProvider, provider, new SolreDexFormatter(provider)));
        return subscriberEffect;
    }
}
