/*
 * Builds one component's object graph. The constructor takes eleven module objects, wraps the
 * source for each binding in ScopedProvider.of, and stores most of the results as public
 * ValueProvider fields. Later bindings receive providers built earlier: applicationProvider feeds
 * the device-info cache, string stream, auth-scale, bracelet and launch bindings, and the external
 * connector feeds the NorteTix action. One TelneToChatViewStateMapper instance is shared by the
 * auth-scale mapper and the launch coroutine bindings. The small factory classes in this package
 * each read one of these fields on every get call.
 */
package di.components;

import android.app.Application;

import io.grpc.Channel;

import java.util.concurrent.Executor;

import app.triggers.AiFeedbackBannerDefaults;
import app.triggers.AuthScaleViewStateMapper;
import app.triggers.BraceletScreenState;
import app.triggers.ChartComponent;
import app.triggers.CloseClickHandler;
import app.triggers.DeviceInfoCache;
import app.triggers.GoalClickAction;
import app.triggers.LaunchWithBindingCoroutine;
import app.triggers.OnboardingFlowViewState;
import app.triggers.NorteTixAction;
import app.triggers.ScreenComposables;
import app.triggers.SyncTracker;
import app.triggers.VersionedProgressState;

import consents.ConsentSettings;

import external.ExternalConnector;

import limits.DefaultFactory;

import purchase.coroutines.PriviZaTabPolicy;
import purchase.coroutines.AmplitudeMediator;
import purchase.coroutines.AppComponent;
import purchase.coroutines.AppServices;
import purchase.coroutines.ArcTail;
import purchase.coroutines.AudioRecordingUiState;
import purchase.coroutines.BandSdkStore;
import purchase.coroutines.PelviVanViewStateMapper;
import purchase.coroutines.CalorieTrackerMiddlewareImpl;
import purchase.coroutines.CalorieTrackerRepositoryImpl;
import purchase.coroutines.CameraComposables;
import purchase.coroutines.ChapterHost;
import purchase.coroutines.ComposeBlockComposables;
import purchase.coroutines.ConsentsModule;
import purchase.coroutines.ConsentsViewModel;
import purchase.coroutines.CoroutineScope;
import purchase.coroutines.CuisineTypeMapperProvider;
import purchase.coroutines.CuisineTypeUiState;
import purchase.coroutines.CycleSettingsStore;
import purchase.coroutines.DatePickerProps;
import purchase.coroutines.DescriptorFactory;
import purchase.coroutines.DietConsentViewModelProvider;
import purchase.coroutines.ExternalConnectorSource;
import purchase.coroutines.MealPlanFlowLaunchMiddlewareImpl;
import purchase.coroutines.WelreRioViewStateMapper;
import purchase.coroutines.MyProfileViewStateMapper;
import purchase.coroutines.NorteTixActionSource;
import purchase.coroutines.TelneToChatViewStateMapper;
import purchase.coroutines.SecondaryExecutorSource;
import purchase.coroutines.WorkoutRemindersMiddlewareImpl;

import scheduling.TaskScheduler;

import streams.ValueStream;

import di.provider.ScopedProvider;
import di.provider.ValueProvider;

public final class ServiceComponent {
    public final ValueProvider<Application> applicationProvider;
    public final ValueProvider<DeviceInfoCache> deviceInfoCacheProvider;
    public final ValueProvider<Channel> channelProvider;
    public final ValueProvider<TaskScheduler> schedulerProvider;
    public final ValueProvider<TaskScheduler> secondarySchedulerProvider;
    public final ValueProvider<SyncTracker> syncTrackerProvider;
    public final ValueProvider<ValueStream<String>> stringProvider;
    public final ValueProvider<ValueStream<String>> stringSecondaryProvider;
    public final ValueProvider<OnboardingFlowViewState> onboardingFlowViewStateProvider;
    public final ValueProvider<ExternalConnector> externalConnectorProvider;
    public final ValueProvider<NorteTixAction> norteTixActionProvider;
    public final ValueProvider<ConsentSettings> consentSettingsProvider;
    /**
     * Plain instance rather than a provider; the same object is handed to both
     * AiFeedbackBannerDefaults and ScreenComposables, so those two bindings share its state.
     */
    public final TelneToChatViewStateMapper state;
    public final ValueProvider<AuthScaleViewStateMapper> authScaleViewStateMapperProvider;
    public final ValueProvider<BraceletScreenState> braceletScreenStateProvider;
    public final ValueProvider<LaunchWithBindingCoroutine> launchWithBindingCoroutineProvider;
    public final ValueProvider<ChartComponent> chartComponentProvider;
    /**
     * Built from BandSdkStore over storageService; SecondaryExecutorFactory reads this field.
     */
    public final ValueProvider<Executor> executorProvider;
    /**
     * Built from SecondaryExecutorSource over storageService; ExecutorFactory reads this field.
     */
    public final ValueProvider<Executor> secondaryExecutorProvider;

    public ServiceComponent(AmplitudeMediator amplitudeMediator, CameraComposables materialTokenGenerator, ComposeBlockComposables mediator, PelviVanViewStateMapper layoutCommonProvider, AudioRecordingUiState languageCommonProvider, CalorieTrackerRepositoryImpl userUseCase, CycleSettingsStore preferencesWithNetworkProvider, MealPlanFlowLaunchMiddlewareImpl appEventsProvider, MyProfileViewStateMapper iapMiddlewareProvider, ConsentsModule consentsProvider, WorkoutRemindersMiddlewareImpl storageService) {
        // Must be assigned first: five later bindings take applicationProvider, and Java rejects
        // reading a final field through this before it is assigned, so moving this assignment down
        // would not compile.
        final ValueProvider application = ScopedProvider.of(new DietConsentViewModelProvider(mediator));
        this.applicationProvider = application;
        this.deviceInfoCacheProvider = ScopedProvider.of(new CloseClickHandler(this.applicationProvider));
        // Kept local because only the channel binding uses it; both take the same
        // amplitudeMediator.
        final ValueProvider channelSettingsProvider = ScopedProvider.of(new CuisineTypeMapperProvider(amplitudeMediator));
        this.channelProvider = ScopedProvider.of(new ChapterHost(amplitudeMediator, channelSettingsProvider));
        // Both scheduler providers must exist before the sync tracker, which takes them together
        // with a local AppServices dependency.
        this.schedulerProvider = ScopedProvider.of(new DescriptorFactory());
        this.secondarySchedulerProvider = ScopedProvider.of(new CoroutineScope());
        final ValueProvider syncDependencyProvider = ScopedProvider.of(new AppServices());
        this.syncTrackerProvider = ScopedProvider.of(new VersionedProgressState(this.schedulerProvider, this.secondarySchedulerProvider, syncDependencyProvider));
        // Both string streams are ValueStream<String> but come from different sources: this one
        // from layoutCommonProvider and the application, the secondary one from
        // languageCommonProvider.
        this.stringProvider = ScopedProvider.of(new ArcTail(layoutCommonProvider, this.applicationProvider));
        this.stringSecondaryProvider = ScopedProvider.of(new CalorieTrackerMiddlewareImpl(languageCommonProvider));
        // Shares languageCommonProvider with the secondary string stream.
        this.onboardingFlowViewStateProvider = ScopedProvider.of(new AppComponent(languageCommonProvider));
        // The connector provider has to be assigned before the NorteTix action, which takes it
        // together with userUseCase.
        this.externalConnectorProvider = ScopedProvider.of(new ExternalConnectorSource(consentsProvider));
        this.norteTixActionProvider = ScopedProvider.of(new NorteTixActionSource(userUseCase, this.externalConnectorProvider));
        ScopedProvider.of(new purchase.coroutines.BandUpdateState(userUseCase, this.norteTixActionProvider));
        // Uses the same consentsProvider module as the external connector.
        this.consentSettingsProvider = ScopedProvider.of(new ConsentsViewModel(consentsProvider));
        // Auth-scale, bracelet and launch sources are each built from
        // preferencesWithNetworkProvider and the application provider, through DatePickerProps,
        // WelreRioViewStateMapper and PriviZaTabPolicy respectively.
        final ValueProvider authScaleSourceProvider = ScopedProvider.of(new DatePickerProps(preferencesWithNetworkProvider, this.applicationProvider));
        // Created before the auth-scale and launch bindings because both constructors take it.
        this.state = new TelneToChatViewStateMapper();
        this.authScaleViewStateMapperProvider = ScopedProvider.of(new AiFeedbackBannerDefaults(authScaleSourceProvider, this.applicationProvider, this.state));
        final ValueProvider braceletSourceProvider = ScopedProvider.of(new WelreRioViewStateMapper(preferencesWithNetworkProvider, this.applicationProvider));
        this.braceletScreenStateProvider = ScopedProvider.of(new GoalClickAction(braceletSourceProvider));
        ScopedProvider.of(DefaultFactory.InstanceHolder.INSTANCE);
        final ValueProvider launchSourceProvider = ScopedProvider.of(new PriviZaTabPolicy(preferencesWithNetworkProvider, this.applicationProvider));
        this.launchWithBindingCoroutineProvider = ScopedProvider.of(new ScreenComposables(launchSourceProvider, this.state));
        // The chart source comes from storageService, while the chart binding also takes mediator,
        // the same module that backs applicationProvider.
        final ValueProvider chartSourceProvider = ScopedProvider.of(new CuisineTypeUiState(storageService));
        this.chartComponentProvider = ScopedProvider.of(new purchase.coroutines.BodyFatDataMiddlewareImpl(mediator, chartSourceProvider));
        // Both executor bindings come from storageService but from different sources, BandSdkStore
        // and SecondaryExecutorSource.
        this.executorProvider = ScopedProvider.of(new BandSdkStore(storageService));
        this.secondaryExecutorProvider = ScopedProvider.of(new SecondaryExecutorSource(storageService));
    }
}
