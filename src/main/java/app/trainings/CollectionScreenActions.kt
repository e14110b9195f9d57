package app.trainings

import androidx.compose.runtime.MutableState
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The loaded list's handlers that CollectionScreen names and that stand nowhere in a form that builds (their compiled
 * forms LaunchAction, SetFlagAction and LaunchSyncAction share a class with other screens' handlers). Written from
 * their calls, over the screen's content state.
 */

/** Runs once when the recovery section enters the list: reports the section viewed. */
internal class RecoveryModalLaunchEffect(
    private val state: ScreenState.ContentState.DefaultMode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.recoveryContent?.onViewed?.action?.invoke()
    }
}

/** The recovery popup became visible: reports it viewed, in the screen's scope. Kind 0 is the only kind. */
internal class RecoveryModalShownAction(
    private val kind: Int,
    private val state: ScreenState.ContentState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                (state as ScreenState.ContentState.DefaultMode).recoveryContent!!.onPopupViewed.action()
            }
            else -> throw AssertionError(kind)
        }
    }
}

/** Closes the hide-banner sheet. Kind 0 is the only kind. */
internal class ConfirmationDialogDismissAction(
    private val kind: Int,
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> visible.value = false
            else -> throw AssertionError(kind)
        }
    }
}

/** The hide answer of the hide-banner sheet: sends the banner's don't-show action. Kind 0 is the only kind. */
internal class ConfirmationDialogCancelAction(
    private val kind: Int,
    private val state: ScreenState.ContentState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = TrainingsLoaded9Continuation(state))
            else -> throw AssertionError(kind)
        }
    }
}

/** The screen's UI effect: a recovery-info popup effect opens the recovery popup. */
internal class UiEffectHandler(
    private val uiEffect: UiEffectIdentity<*>,
    private val showRecoveryModal: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiEffect.effect is PopupEvent) {
            SetBooleanOnMatchCoroutine(uiEffect as UiEffectIdentity<PopupEvent>, showRecoveryModal).invokeSuspend()
        }
    }
}

/** The recovery header's info button: sends the recovery block's info click in the screen's scope. Kind 1 only. */
internal class RecoveryHeaderInfoAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: ScreenState.ContentState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch {
                (state as ScreenState.ContentState.DefaultMode).recoveryContent!!.onInfoClick.action()
            }
            else -> throw AssertionError(kind)
        }
    }
}

/** The Health Connect banner row reports itself viewed (FirstActionCoroutine) in the screen's scope. Kind 1 only. */
internal class BannerViewedLaunch(
    private val kind: Int,
    private val state: ScreenState.ContentState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch(block = FirstActionCoroutine(state))
            else -> throw AssertionError(kind)
        }
    }
}

/** The Health Connect banner row's set-up button (SecondActionCoroutine) in the screen's scope. Kind 1 only. */
internal class BannerSetupLaunch(
    private val kind: Int,
    private val state: ScreenState.ContentState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch(block = SecondActionCoroutine(state))
            else -> throw AssertionError(kind)
        }
    }
}
