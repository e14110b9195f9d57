/*
 * On each create, builds an injector for the my progress fragment whose presenter is a
 * MyProgressStoreFactory. That store factory takes the store and action dispatcher providers and a
 * MyProgressPresenter; the presenter combines profile and dispatcher providers with a
 * ProgressItemsMapper built from a chart mapper, a DatabaseFactory, a HistoryMapper and a
 * HistorySummaryMapper, all over appModule3.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment;
import dagger.android.AndroidInjector;
import database.DatabaseFactory;
import java.util.Objects;
import myprogress.MyProgressPresenter;
import myprogress.MyProgressStoreFactory;
import progressdata.HistoryMapper;
import progressdata.HistorySummaryMapper;
import progressmapping.ProgressChartMapper;
import progressmapping.ProgressItemsMapper;

public final class MyProgressFragmentSubcomponentFactory implements
    AndroidInjector.Factory<MyProgressFragment> {
    public final AppComponent component;

    public MyProgressFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<MyProgressFragment> create(final MyProgressFragment fragment) {
        // Throws NullPointerException for a null fragment; nothing else reads it.
        Objects.requireNonNull(fragment);
        MyProgressMembersInjector injector = new MyProgressMembersInjector();
        injector.presenter = new MyProgressStoreFactory(this.component.storeProvider, this.component.actionDispatcherProvider, new MyProgressPresenter(this.component.profileProvider, this.component.actionDispatcherProvider, new ProgressItemsMapper(new ProgressChartMapper(this.component.appModule3), new DatabaseFactory(this.component.appModule3, 1), new HistoryMapper(this.component.appModule3, 1), new HistorySummaryMapper(this.component.appModule3, 1))));
        return (AndroidInjector<MyProgressFragment>)injector;
    }
}
