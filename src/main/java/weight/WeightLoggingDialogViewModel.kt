package weight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.weight2.WeightLoggingContent
import io.reactivex.disposables.CompositeDisposable
import redux.ReduxAction
import userdata.UserDataRepository
import weightinput.WeightValidator
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The weight dialog's view model in its rx form (written from its callers, WeightLoggingDialogFragment and the
 * weightlogging handlers): the dialog's [contentLiveData], the user's source and repository, the clock, the weight
 * check and the unit mode, the rx subscriptions it holds until cleared, and [dispatch] to the store.
 */
class WeightLoggingDialogViewModel(
    store: GlobalStateMachine,
    val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    val weightValidator: WeightValidator,
    val isImperialMode: Boolean,
    initialContent: WeightLoggingContent,
) : ViewModel() {

    val contentLiveData = MutableLiveData<WeightLoggingContent?>(initialContent)

    val disposables = CompositeDisposable()

    private val repository = UserDataRepository(store, actionDispatcher, timeProvider, viewModelScope)

    val userDataSource: UserDataRepository get() = repository

    val userRepository: UserDataRepository get() = repository

    suspend fun dispatch(action: ReduxAction) = actionDispatcher.dispatch(action)

    /** A picked day (month 1-based) as midnight UTC, as the redesigned dialog keeps it. */
    fun onDateSelected(year: Int, month: Int, day: Int) {
        val dateMillis = LocalDateTime.of(year, month, day, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        contentLiveData.value = contentLiveData.value?.copy(dateMillis = dateMillis)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
