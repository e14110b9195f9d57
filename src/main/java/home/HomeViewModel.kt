package home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.BatchedEventLogger
import app.attribution.TabAnalyticsTracker
import app.chat.factory.GlobalStateMachine
import app.factories3.UiEffectDispatcher
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import app.startup2.AppLaunchState
import app.startup2.NavigationTarget
import app.startup2.toLaunchState
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import redux.ReduxAction
import redux.UiEffectsProvider

/**
 * The view model of HomeActivity, built by HomeViewModelFactory2 with its arguments in this order.
 * It hands the activity's actions to the global store, picks the launch screen from the store's
 * state once, and carries the bottom bar's view state.
 */
internal class HomeViewModel(
    val errorTypeMapper: NetworkErrorMapper,
    val analytics: TabAnalyticsTracker,
    val actionDispatcher: ActionDispatcher,
    val store: GlobalStateMachine,
    val uiEffectsProvider: UiEffectsProvider,
    val uiEffectsDispatcher: UiEffectDispatcher,
    val batchedEventLogger: BatchedEventLogger,
    val bottomNavigationController: BottomNavigationViewStateMapper,
) : ViewModel() {

    /**
     * False until the launch target is known, then true. The splash screen stays up while it is
     * false (FlowTimingTracker), and the popup host is composed only once it is true.
     */
    val isLoading = MutableStateFlow(false)

    /** The launch target, once the store has decided it; null before. */
    var launchState: NavigationTarget? = null

    /** The launch target for NavigationStartObserver; each target is received once. */
    val navigationStart = Channel<NavigationTarget>(Channel.CONFLATED)

    /** The bottom bar's view state, mapped from the store's state: hidden, with no tabs, until the focus mode is loaded. */
    val uiState: StateFlow<BottomNavigationViewState> = store.state
        .map { bottomNavigationController.mapToViewState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BottomNavigationViewState.Defaults.createDefault())

    // The pending delayed orientation dispatch; a newer change cancels it.
    private var orientationJob: Job? = null

    init {
        observeAppLaunch()
    }

    fun dispatch(action: ReduxAction) {
        actionDispatcher.dispatch(action)
    }

    /**
     * Waits for the first state from which the launch screen can be decided, then records it and
     * sends it to the activity.
     */
    fun observeAppLaunch() {
        viewModelScope.launch {
            val target = store.state
                .map { it.toLaunchState() }
                .filterIsInstance<AppLaunchState.Available>()
                .first()
                .appLaunchFlow
            launchState = target
            isLoading.value = true
            navigationStart.send(target)
        }
    }

    /**
     * The configuration change goes to the store at once; the orientation change only after
     * 300 ms without a newer one.
     */
    fun onOrientationChanged(isLandscape: Boolean) {
        orientationJob?.cancel()
        orientationJob = viewModelScope.launch { OrientationChangedCoroutine(this@HomeViewModel, isLandscape)() }
        viewModelScope.launch { ConfigurationChangedCoroutine(this@HomeViewModel, isLandscape)() }
    }

    fun healthConnectPermissionNotGranted() {
        viewModelScope.launch { HealthConnectPermissionCoroutine(this@HomeViewModel)() }
    }

    fun healthConnectPermissionGranted(source: HealthConnectCallSource) {
        viewModelScope.launch { HealthConnectPermissionGrantedDispatch(this@HomeViewModel, source)() }
    }
}
