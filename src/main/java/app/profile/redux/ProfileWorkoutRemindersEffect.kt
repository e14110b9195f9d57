/*
 * Three-role object sharing one untyped injected field. Reducing ChangeAvatarClicked opens the
 * profile section through ProfileEffects. Injecting a WorkoutRemindersSettingsFragment assigns its
 * view model factory. Handling a state update clears the chat middleware of FensaRiaSideEffects.
 * Each method casts injected to the type its role needs.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import app.reminders.settings.WorkoutRemindersSettingsViewModelFactory
import fensaria.FensaRiaSideEffects
import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragment
import dagger.android.AndroidInjector
import redux.Middleware
import redux.ReduxAction

internal class ProfileWorkoutRemindersEffect() : ReduceHandler<ChangeAvatarClicked, GlobalState, ReduxAction>,
    AndroidInjector<WorkoutRemindersSettingsFragment>,
    StateHandler<GlobalState> {

    // Shared dependency: ProfileEffects, FensaRiaSideEffects or the view model factory, depending on the role used
    lateinit var injected: Any

    /**
     * This constructor sets injected at once; with the no-argument constructor it stays unset, and
     * any method called before assignment throws because the field is lateinit.
     */
    constructor(middleware: Middleware) : this() {
        injected = middleware
    }

    override suspend fun reduce(action: ChangeAvatarClicked, state: GlobalState) {
        (injected as ProfileEffects).middleware.openProfileSection(state.userState.userPropertiesState)
    }

    override fun inject(instance: WorkoutRemindersSettingsFragment) {
        instance.viewModelFactory = injected as WorkoutRemindersSettingsViewModelFactory
    }

    override suspend fun handle(state: GlobalState) {
        (injected as FensaRiaSideEffects).chatMiddleware.clear()
    }
}
