/*
 * Checks the scale screen presenter's sync step when location permission is missing. It must
 * dispatch a single PermissionAction.Check for fine location, and that check's onGranted callback
 * must dispatch ScaleAction.SetupScale(true). Every repository-backed use case shares one
 * recording WeightLogRepository. The other interfaces are recorders into a shared call list, and
 * the concrete helpers are built from the test application context.
 */
package app.factory2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.location.LocationState
import app.redux.ActionDispatcher
import app.scale.ScaleState
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import hardware.state.HardwareState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.PermissionAction
import permissions.PermissionState
import redux.ReduxAction
import redux.recorder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleScreenPresenterTest {

    @Test
    fun missingLocationPermissionIsRequestedAndItsGrantStartsSetupAgain() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calls = CopyOnWriteArrayList<String>()
        // Local helper so that every recorder logs into the same calls list; the list is not
        // asserted here.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // One recorder sits behind every use case below, so their repository calls are logged and
        // return nothing real.
        val repository = rec(app.weightlog.data.WeightLogRepository::class.java)
        // Serves as the string source for both the web app and store URL providers, and those
        // providers are reused in ProviderBundle below.
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        val linkProvider = app.navigation2.LinkProvider(context, app.repositories.WebAppUrlProvider(endpoints))
        val storeUrlProvider = app.repositories.StoreUrlProvider(endpoints)
        // The tracker's outputs all go to recorders, so analytics events only add entries to the
        // calls list.
        val tracker = app.analytics8.AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        // Positional constructor, so the argument order must match the presenter's parameters
        // exactly. LocalizedStrings is passed twice: once directly and once inside ProviderBundle.
        val presenter = ScaleScreenPresenter(
            app.user.usecase.GetUserDataUseCase(rec(userfiles.UserFileStore::class.java)),
            app.scale.usecases.StartSearchAndConnectScaleUseCase(repository),
            app.scale.usecases.StopSearchScaleUseCase(repository),
            app.factory3.SaveScaleMeasurementsUseCase(repository),
            app.scale.usecases.ObserveScaleMeasurementsFromLocalStoreUseCase(repository),
            app.scale.usecases.ObserveScaleMeasurementsUseCase(repository),
            app.factory3.GetScaleHistoryUseCase(repository),
            app.scale.usecases.ClearScaleMeasurementsUseCase(repository),
            app.factory3.ClearMeasurementsUseCase(repository),
            app.factory3.ObserveScaleSummaryUseCase(repository),
            app.factory3.ObserveScaleSettingsUseCase(repository),
            app.factory3.SetScaleMeasurementSystemUseCase(repository),
            app.factory3.GetScaleStatusUseCase(repository),
            app.factory3.GetScaleSettingsUseCase(repository),
            app.navigation2.ScaleActions(
                app.navigation2.ScaleNavigator(app.navigation9.DeepLinkNavigator(), context, linkProvider, storeUrlProvider),
                rec(app.policy3.PolicyInfoProvider::class.java),
            ),
            rec(app.permissions.PermissionManager::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            dispatcher,
            rec(app.locale.formatting.LocalizedStrings::class.java),
            rec(zendesk.FeedbackService::class.java),
            viewmodel.factory.NavigationEventDispatcher(),
            rec(app.connectivity.contract.ConnectivityMonitor::class.java),
            app.scale.analytics.ScaleAnalyticsTracker(tracker),
            scale.storage.ScaleDataStore(context),
            rec(app.locale.formatting.ResourceStrings::class.java),
            scale.viewstate.ScaleWeightMapperHolder(scale.viewstate.ScaleWeightMapper()),
            app.factory3.ObserveScaleMeasureUnitUseCase(repository),
            app.scale.usecases.DisconnectScaleUseCase(repository),
            app.scale.sdk.BluetoothState(),
            di.factory.ClickIdProvider(),
            app.factories3.UiEffectDispatcher(),
            providers.ProviderBundle(rec(app.locale.formatting.LocalizedStrings::class.java), linkProvider, storeUrlProvider),
            app.factory3.DeleteScaleMeasurementsUseCase(repository),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Started undispatched, so the collector is subscribed before the presenter dispatches
        // anything.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        // The permission state is loaded but its map is empty, so no permission is recorded as
        // granted, and the test expects a request for fine location.
        presenter.syncScaleMeasurement(
            ScaleState(), PermissionState.Loaded(emptyMap(), null), LocationState(), ConsentsState(), HardwareState(), true,
        )
        // single() throws unless exactly one action was dispatched, so an extra action before the
        // grant fails here.
        val check = dispatched.single() as PermissionAction.Check
        // Compares the requested permissions as a set: ACCESS_FINE_LOCATION and nothing else.
        assertEquals(linkedSetOf(Permission.ACCESS_FINE_LOCATION), check.permissions)

        // Invokes the grant callback directly; the collector is still active, so whatever it
        // dispatches is captured.
        check.onGranted()
        // last() picks the action dispatched by the callback, after the Check.
        assertEquals(ScaleAction.SetupScale(true), dispatched.last())
        // Cancelled last, because runBlocking waits for this child collector before returning.
        job.cancel()
    }
}
