/*
 * Defines calendar semantics blocks and a state predicate. The predicate is true only when the
 * resolved focus state is loaded, its mode's tabs lack TRAINING, the loaded user has passed
 * onboarding, and hasBackOrKneePain() holds. Any state that is not loaded yields false.
 * DaySemanticsMapper exposes the predicate as a function object.
 */
package app.calendar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.chat.factory.GlobalState
import profilesync.LoadState
import user.hasBackOrKneePain

val inactiveDaySemantics: SemanticsPropertyReceiver.() -> Unit = { contentDescription = "INACTIVE" }

// Pain
val hasPain: (GlobalState) -> Boolean = { state ->
  val focus = state.resolveFendaDexState() as? FocusLoadState.LoadedFocusState
  focus != null &&
    BottomTabItem.TRAINING !in focus.mode.tabs &&
    (state.userState.userPropertiesState as? LoadState.Loaded)?.user.let { user ->
      user != null && user.isOnboardingPassed &&
        user.hasBackOrKneePain()
    }
}

val ignoreText: (String) -> Unit = {}

/**
 * The lambdas of this file as a class the store's state definitions take by number: 1 is
 * [hasPain], the only one registered.
 */
class DaySemanticsMapper(
    @JvmField val kind: Int
) : (GlobalState) -> Boolean {
    /**
     * kind is not read here, so every instance answers exactly as hasPain does.
     */
    override fun invoke(state: GlobalState): Boolean = hasPain(state)
}
