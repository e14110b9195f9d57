/*
 * Implements one function object whose behaviour is chosen by kind, with captured supplying
 * context and the call argument supplying the input. Kind 0 tests whether a weight history entry
 * is recent. Kind 1 builds prosthetics view state from global state. Any other kind binds a
 * channel to a message list view.
 */
package healthmetrics.repository

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainuser.models.EltaLio
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import profile.prosthetics.MapToViewStateContinuation
import profile.prosthetics.ProstheticsTypeMapToViewStateContinuation
import profile.prosthetics.ProstheticsTypeViewState
import profile.prosthetics.ProstheticsTypeViewStateMapperDeps
import profilesync.LoadState
import allevel.WeightHistoryEntry
import java.time.OffsetDateTime

class DispatchLambda(
    private val kind: Int,
    private val captured: Any
) : (Any?) -> Any? {
    /**
     * Both captured and p1 are cast unchecked, so a type that does not match the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sevenDaysAgoUtc = captured as OffsetDateTime
                val entry = p1 as WeightHistoryEntry
                // The bound is inclusive: an entry logged exactly at the cutoff counts as recent.
                return if (entry.loggedAt >= sevenDaysAgoUtc) true else false
            }
            1 -> {
                val deps = captured as ProstheticsTypeViewStateMapperDeps
                val globalState = p1 as GlobalState
                // Any user properties state other than Loaded yields the Empty view state.
                val userProperties = globalState.userState.userPropertiesState as? LoadState.Loaded
                if (userProperties != null) {
                    // Only the prosthetics limitations are offered for selection
                    val selectedIds = userProperties.data.dormeVia.filter {
                        it == EltaLio.PROSTHETICS_ARMS ||
                                it == EltaLio.PROSTHETICS_LEGS
                    }.map { it.id }.toSet()

                    // Fresh items and action flows are built on every call.
                    return ProstheticsTypeViewState.Loaded(
                        prostheticsItems = deps.itemsFactory.create(),
                        selectedTypes = selectedIds,
                        prostheticsTypeSelectedAction = ActionFlow(null, MapToViewStateContinuation(deps, null)),
                        learnMoreClickedAction = ActionFlow(null, ProstheticsTypeMapToViewStateContinuation(deps, null))
                    )
                } else {
                    return ProstheticsTypeViewState.Empty
                }
            }
            else -> {
                val messageListView = captured as MessageListView
                val channel = p1 as Channel
                messageListView.init(channel)
                // The Unit result marks this kind as side-effect only.
                return Unit
            }
        }
    }
}
