package userdata

import app.chat.factory.GlobalStateMachine
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import healthmetrics.HealthMetricsActionCreators
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import profilesync.UserAction
import profilesync.UserState
import user.request.UpdateUserRequest
import weights.WeightUpdate
import java.time.Instant
import java.time.ZoneOffset

/**
 * The user as the weight dialog reads and updates it (written from its callers, WeightLoggingDialogFragment and
 * its view model: `userDataSource.observeUser()` is subscribed with an rx consumer, `userRepository.updateWeight`
 * takes a WeightUpdate): the store's user state as an rx stream, and a logged weight sent to the store in [scope].
 */
class UserDataRepository(
    private val store: GlobalStateMachine,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val scope: CoroutineScope,
) {
    /** The store's user state, each change once. */
    fun observeUser(): Observable<UserState> =
        store.state.map { it.userState }.distinctUntilChanged().asObservable()
}

/**
 * Logs [update] as a weigh-in, and as the profile's current weight when it is for today (UTC), as the redesigned
 * dialog's view model does.
 */
fun UserDataRepository.updateWeight(update: WeightUpdate) {
    val today = Instant.now().atZone(ZoneOffset.UTC).toLocalDate()
    val day = Instant.ofEpochMilli(update.timeMs).atZone(ZoneOffset.UTC).toLocalDate()
    scope.launch {
        if (day == today) {
            actionDispatcher.dispatch(UserAction.UpdateUser(updateRequest = UpdateUserRequest(currentWeight = update.weightKg.toDouble())))
        }
        actionDispatcher.dispatch(
            HealthMetricsActionCreators.createSolriLor(update.weightKg, update.timeMs, timeProvider.getZoneOffset()),
        )
    }
}
