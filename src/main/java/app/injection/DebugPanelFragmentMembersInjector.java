/*
 * Injects a DebugPanelFragment with the global store and an immutable map from 23
 * DebugPanelFeature keys to per-panel objects. Each entry wraps a view-state mapper that gets its
 * own actionDispatcherProvider.get() call, and some mappers or wrappers also take connectivity, UI
 * effects, a deep link, the logger factory or the context from the stored AppComponent. Nothing is
 * cached between calls: every inject builds all panel objects anew and overwrites the fragment's
 * globalStore and panels fields.
 */
package app.injection;

import app.debugpanel.analytics.AnalyticsLoggingViewStateMapper;
import app.debugpanel.analytics.SettingsItemFactory;
import app.chat.factory.GlobalStateMachine;
import debugpanel.appupdate.AppUpdateItemFactory;
import debugpanel.appupdate.AppUpdateViewStateMapper;
import band.debug.BandDebugViewModel;
import app.di.wiring.BandDebugViewStateMapper;
import challengedebug.ChallengeDebugComponent;
import challengedebug.ChallengeDebugViewStateMapper;
import codelabdebug.CodelabDebugComponent;
import codelabdebug.CodelabDebugViewStateMapper;
import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment;
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature;
import com.google.common.collect.ImmutableMap;
import course.debug2.CourseDebugPresenter;
import course.debug.CourseDebugViewStateMapper;
import dagger.android.AndroidInjector;
import app.debugpanel.device.DebugInfoMapper;
import app.debugpanel.device.DebugItemAdapter;
import app.redux.ActionDispatcher;
import featureflags.FeatureFlagsComponent;
import app.featureflags.screens.FeatureFlagsViewStateMapper;
import featureflags.KillSwitchesComponent;
import app.featureflags.screens.SelmeLiaViewStateMapper;
import app.ui.compose6.DebugStateMapper;
import app.ui.compose6.FitnessTrackerStateMapper;
import debug.healthdata.MockHealthDataReducer;
import debug.healthdata.MockHealthDataViewStateMapper;
import debugpanel.hostoverride.EndpointHostOverrideMapper;
import debugpanel.hostoverride.EndpointHostOverrideViewModel;
import debugpanel.hostoverride.EndpointHostMapper;
import app.debugpanel.locale.LocaleDelegate;
import app.debugpanel.locale.LocaleOverrideViewStateMapper;
import onboarding.debugpanel.DebugPanelMapper;
import onboarding.debugpanel.OnboardingDebugPanelStateHolder;
import dalnolor.debug.DalnoLorDebugDelegate;
import dalnolor.DalnoLorDebugViewStateMapper;
import app.nortetix.ui.NorteTixDebugViewStateMapper;
import app.nortetix.ui.NorteTixStateAdapter;
import purchasesdebug.PurchasesDebugComponent;
import app.compose.render.PurchasesDebugViewStateMapper;
import app.compose.content2.RemoteConfigOverrideComponent;
import app.compose.content2.RemoteConfigOverrideViewStateMapper;
import app.session5.DebugPanelDelegate;
import app.session5.RootDebugPanelViewStateMapper;
import savestate.SaveStateSnapshotMapper;
import savestate.SaveStateSnapshotViewStateMapper;
import scale.debug.IxleZaPresenter;
import app.di.factory2.IxleZaViewStateMapper;
import pridatro.PridaTroStateMapper;
import pridatro.PridaTroStateReducer;
import debugpanel.workerinterval2.WorkerIntervalViewStateMapper;
import debugpanel.workerinterval2.WorkerPanel;

public final class DebugPanelFragmentMembersInjector implements AndroidInjector {

    /**
     * The AppComponent that every provider in inject is read from; it is set once and shared by
     * all inject calls.
     */
    public final AppComponent component;

    /**
     * No provider is read here; all reads happen inside each inject call.
     */
    public DebugPanelFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object debugPanelFragment) {
        // A non-DebugPanelFragment argument fails this cast with ClassCastException before any
        // field is written.
        DebugPanelFragment fragment = (DebugPanelFragment) debugPanelFragment;
        // reusableScope.get() must yield a GlobalStateMachine. The store is written before the map
        // is built, so if any panel constructor below throws, the fragment has the new store but
        // keeps its earlier panels value.
        fragment.globalStore = (GlobalStateMachine) component.reusableScope.get();
        // Map builder sized for the 23 debug panel features.
        // Exactly 23 put calls follow, one for each DebugPanelFeature key. Adding or removing a
        // feature means changing the 23.
        ImmutableMap.Builder extraItems = ImmutableMap.builderWithExpectedSize(23);
        // In each put the nested expressions run innermost first: provider get, then mapper
        // constructor, then wrapper constructor, then put. ImmutableMap keeps insertion order, so
        // this sequence is also the iteration order of panels.
        extraItems.put(DebugPanelFeature.FEATURE_FLAGS, new FeatureFlagsComponent(new FeatureFlagsViewStateMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.KILL_SWITCHES, new KillSwitchesComponent(new SelmeLiaViewStateMapper(component.actionDispatcherProvider.get())));
        // Each wrapper takes only its mapper, except the worker interval and course panels, which
        // take one extra provider value.
        extraItems.put(DebugPanelFeature.ONBOARDING, new OnboardingDebugPanelStateHolder(new DebugPanelMapper(component.actionDispatcherProvider.get())));
        // The personal program mapper, like the period tracker one, also takes getLoggerFactory(),
        // which is called again on each inject.
        extraItems.put(DebugPanelFeature.PERSONAL_PROGRAM, new NorteTixStateAdapter(new NorteTixDebugViewStateMapper(component.actionDispatcherProvider.get(), component.getLoggerFactory())));
        // Only the root panel mapper receives the component's context.
        extraItems.put(DebugPanelFeature.ROOT, new DebugPanelDelegate(new RootDebugPanelViewStateMapper(component.actionDispatcherProvider.get(), component.context)));
        extraItems.put(DebugPanelFeature.REMOTE_CONFIG, new RemoteConfigOverrideComponent(new RemoteConfigOverrideViewStateMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.LOCALE, new LocaleDelegate(new LocaleOverrideViewStateMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.APP_UPDATE, new AppUpdateItemFactory(new AppUpdateViewStateMapper(component.actionDispatcherProvider.get())));
        // The dispatcher is read into a local first so that actionDispatcherProvider.get() runs before
        // connectivityProvider2.get(). Java evaluates arguments left to right, so inlining it
        // would swap the call order.
        ActionDispatcher workerIntervalDispatcher = component.actionDispatcherProvider.get();
        // Only the worker interval panel also takes uiEffectsProvider.get(); it runs after the
        // mapper is built, so the order is dispatcher, connectivity, UI effects.
        extraItems.put(DebugPanelFeature.WORKER_INTERVAL, new WorkerPanel(new WorkerIntervalViewStateMapper(component.connectivityProvider2.get(), workerIntervalDispatcher), component.uiEffectsProvider.get()));
        // EndpointHostMapper takes no dependencies; a new one is created on each inject, after the
        // dispatcher get.
        extraItems.put(DebugPanelFeature.OVERRIDE_API_HOSTS, new EndpointHostOverrideViewModel(new EndpointHostOverrideMapper(component.actionDispatcherProvider.get(), new EndpointHostMapper())));
        extraItems.put(DebugPanelFeature.PURCHASES, new PurchasesDebugComponent(new PurchasesDebugViewStateMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.DEVICE_INFO, new DebugItemAdapter(new DebugInfoMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.SAVE_STATE, new SaveStateSnapshotMapper(new SaveStateSnapshotViewStateMapper(component.actionDispatcherProvider.get())));
        // Same local-first pattern as worker interval, also used for bands and scale: these are
        // the four panels whose mappers take connectivity before the dispatcher.
        ActionDispatcher pridaTroDispatcher = component.actionDispatcherProvider.get();
        extraItems.put(DebugPanelFeature.WEB_TAGS, new PridaTroStateReducer(new PridaTroStateMapper(component.connectivityProvider2.get(), pridaTroDispatcher)));
        extraItems.put(DebugPanelFeature.ANALYTICS_LOGGING, new SettingsItemFactory(new AnalyticsLoggingViewStateMapper(component.actionDispatcherProvider.get())));
        extraItems.put(DebugPanelFeature.FITNESS_TRACKER, new DebugStateMapper(new FitnessTrackerStateMapper(component.actionDispatcherProvider.get())));
        ActionDispatcher bandsDispatcher = component.actionDispatcherProvider.get();
        extraItems.put(DebugPanelFeature.BANDS, new BandDebugViewModel(new BandDebugViewStateMapper(component.connectivityProvider2.get(), bandsDispatcher)));
        extraItems.put(DebugPanelFeature.MOCK_HEALTH_DATA, new MockHealthDataReducer(new MockHealthDataViewStateMapper(component.actionDispatcherProvider.get())));
        ActionDispatcher scaleDispatcher = component.actionDispatcherProvider.get();
        extraItems.put(DebugPanelFeature.SCALE, new IxleZaPresenter(new IxleZaViewStateMapper(component.connectivityProvider2.get(), scaleDispatcher)));
        extraItems.put(DebugPanelFeature.PERIOD_TRACKER, new DalnoLorDebugDelegate(new DalnoLorDebugViewStateMapper(component.actionDispatcherProvider.get(), component.getLoggerFactory())));
        extraItems.put(DebugPanelFeature.CODELAB, new CodelabDebugComponent(new CodelabDebugViewStateMapper(component.actionDispatcherProvider.get())));
        // Only the course presenter also takes deepLinkProvider2.get(), which is called after the
        // dispatcher get and the mapper constructor.
        extraItems.put(DebugPanelFeature.COURSE, new CourseDebugPresenter(new CourseDebugViewStateMapper(component.actionDispatcherProvider.get()), component.deepLinkProvider2.get()));
        // Keys must stay distinct: buildOrThrow throws IllegalArgumentException on a repeated key,
        // and that exception leaves panels unassigned.
        extraItems.put(DebugPanelFeature.CHALLENGES, new ChallengeDebugComponent(new ChallengeDebugViewStateMapper(component.actionDispatcherProvider.get())));
        // The built map is assigned only after all 23 entries have been added. Each entry called
        // actionDispatcherProvider.get() separately.
        fragment.panels = extraItems.buildOrThrow();
    }
}
