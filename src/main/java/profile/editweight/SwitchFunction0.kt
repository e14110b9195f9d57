/*
 * Runs one of three deferred actions chosen by kind. Each action casts target to the type it
 * needs, so kind and target must be passed together and must match.
 */
package profile.editweight

import app.calories2.CalorieTrackerDaoImpl
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase_Impl
import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment
import common.viewmodel.ViewModelProviderFactory
import messages.MessageListState
import sessions.SessionRegistry

// Deferred factories; [kind] picks which one runs against [target].
internal class SwitchFunction0(private val kind: Int, private val target: Any) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as EditWeightFragment
            // Reads both navigation arguments at call time, so the fragment's arguments must be
            // present when this runs.
            val viewModel = fragment.viewModelProvider.create(fragment.navArgs.section, fragment.navArgs.source)
            ViewModelProviderFactory(viewModel)
        }
        1 -> CalorieTrackerDaoImpl(target as CalorieTrackerDatabase_Impl)
        else -> {
            val state = target as MessageListState
            SessionRegistry.get(state.message.cid).remove(state.message.id)
            Unit
        }
    }
}
