/*
 * Dual-role object sharing one untyped injected field. As a reduce handler it answers
 * LogInClickedAction with refreshProfile, reading injected as ProfileEffects. As a Dagger injector
 * it gives a WriteComplaintFragment its viewModelFactory, reading injected as
 * WriteComplaintViewStateFactory. Injected is lateinit and must be assigned before either method
 * runs.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.feedback.screens.writecomplaint.WriteComplaintFragment
import dagger.android.AndroidInjector
import feedback.writecomplaint.WriteComplaintViewStateFactory

internal class ProfileComplaintEffect : ReduceHandler<LogInClickedAction, GlobalState, ReduxAction>, AndroidInjector<WriteComplaintFragment> {

    // Shared dependency: ProfileEffects or the view state factory, depending on the role used
    lateinit var injected: Any

    override suspend fun reduce(action: LogInClickedAction, state: GlobalState) {
        (injected as ProfileEffects).middleware.refreshProfile()
    }

    override fun inject(instance: WriteComplaintFragment) {
        instance.viewModelFactory = injected as WriteComplaintViewStateFactory
    }
}
