/*
 * A function object whose work depends on kind. Kind 0 reads GlobalState and tests whether the
 * user's loaded properties require an agreement while the versioned agreement state still needs a
 * check. Any other kind marks a Compose semantics receiver as a selectable group.
 */
package agreement

import app.chat.factory.GlobalState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import profilesync.LoadState

public class AgreementCondition(public val kind: Int = 0) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // The input must match the kind. A GlobalState passed with another kind, or the
            // reverse, throws ClassCastException.
            val globalState = input as GlobalState
            val userState = globalState.userState
            val loadState = userState.userPropertiesState
            // This is false while properties are still loading, so the check waits until the user
            // is known.
            loadState is LoadState.Loaded && loadState.user.agreementRequired &&
                userState.versionedAgreementState is AgreementState.HasAgreementStatus.NeedsCheck
        }
        else -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.set(SemanticsProperties.SelectableGroup, Unit)
            Unit
        }
    }
}
