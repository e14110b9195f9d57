/*
 * View model whose state is the shared GlobalState stream, turned into MyProfileViewState by the
 * supplied mapper through MappedStateViewModel.
 */
package app.profile.myprofile

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class MyProfileViewModel(
    sourceStateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> MyProfileViewState,
) : MappedStateViewModel<GlobalState, MyProfileViewState>(
    state = sourceStateFlow,
    mapper = mapper
)
