package coachinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The texts and plain callbacks that CoachChangeSheet reads from a view state (written from its reader): a loaded
// coach's values, empty while loading or after an error. Each callback starts the state's action at once on the main
// thread; the coach's own actions do nothing for the other states.

private val actionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

private fun run(action: suspend () -> Unit) {
    actionScope.launch { action() }
}

private val ViewState.loaded get() = this as? ViewState.Loaded

internal val ViewState.coachName get() = loaded?.coachName.orEmpty()
internal val ViewState.coachFocus get() = loaded?.position.orEmpty()
internal val ViewState.coachPhotoUrl get() = loaded?.profileAvatar.orEmpty()
internal val ViewState.about get() = loaded?.description.orEmpty()
internal val ViewState.isChangeRequestSubmitted get() = loaded?.isChangeRequested == true

internal val ViewState.onBackClick: () -> Unit get() = { run(CoachActionEffect(this)::invoke) }
internal val ViewState.onTipClick: () -> Unit get() = { loaded?.let { run(ProfileOptionEffect(it)::invoke) } }
internal val ViewState.onLearnMoreClick: () -> Unit get() = { loaded?.let { run(ProfileSecondaryEffect(it)::invoke) } }
internal val ViewState.onChangeCoachConfirmed: () -> Unit get() = { loaded?.let { run(it.changeCoachSubmitClicked.action) } }
internal val ViewState.onScreenResumed: () -> Unit get() = { run(ProfileRefreshEffect(this)::invoke) }
