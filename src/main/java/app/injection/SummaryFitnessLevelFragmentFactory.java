/*
 * For each SummaryFitnessLevelFragment, assembles a SummaryViewStateFactory and stores it in a new
 * SummaryFitnessLevelFragmentMembersInjector. The graph reuses factories from the typical day and
 * body type onboarding packages to feed the summary provider, so constructor changes there affect
 * this screen.
 */
package app.injection;

import fitnesslevel.summary.SummaryViewStateFactory;
import app.fitnesslevel.summary.SummaryStoreFactory;
import app.fitnesslevel.summary.SummaryProviderFactory;
import app.onboarding.typicalday.ProviderFactory;
import app.onboarding.bodytype.BodyTypeFactory;
import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.summary.SummaryFitnessLevelFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SummaryFitnessLevelFragmentFactory implements AndroidInjector.Factory<SummaryFitnessLevelFragment> {

    public final AppComponent component;

    public SummaryFitnessLevelFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<SummaryFitnessLevelFragment> create(
            SummaryFitnessLevelFragment summaryFitnessLevelFragment) {
        Objects.requireNonNull(summaryFitnessLevelFragment);
        SummaryFitnessLevelFragmentMembersInjector summaryFitnessLevelFragmentMembersInjector = new SummaryFitnessLevelFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // Working from the inside out: ProviderFactory and BodyTypeFactory each take
        // connectivityProvider2 and 0. SummaryProviderFactory takes connectivityProvider2 plus
        // both of them. SummaryStoreFactory adds the action dispatcher, and the outer factory adds
        // the reusable scope.
        summaryFitnessLevelFragmentMembersInjector.value = new SummaryViewStateFactory(appComponent.reusableScope,
                new SummaryStoreFactory(new SummaryProviderFactory(appComponent.connectivityProvider2,
                        new ProviderFactory(appComponent.connectivityProvider2, 0), new BodyTypeFactory(appComponent.connectivityProvider2, 0)),
                        appComponent.actionDispatcherProvider));
        return summaryFitnessLevelFragmentMembersInjector;
    }
}
