package emailauth.registration

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow as StateStream

/**
 * Pairs the GlobalState stream with the registration mapper; [state] gives the screen's form of it.
 */
class RegistrationViewModel(
    stateFlow: StateStream<GlobalState>,
    mapper: (GlobalState) -> RegistrationViewState
) : MappedStateViewModel<GlobalState, RegistrationViewState>(stateFlow, mapper) {

    /** The view state in the form RegistrationScreen reads it (written from that caller). */
    val state: StateStream<RegistrationState?> = this.stateFlow.map { it.toRegistrationState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), this.stateFlow.value.toRegistrationState())
}
