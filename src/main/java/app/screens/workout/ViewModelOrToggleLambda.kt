/*
 * Holds three zero-argument actions in one Function0, chosen by kind. Kind 0 toggles a
 * MutableState<Boolean> and returns Unit. Kind 1 wraps CalorieTrackerSearchFragment's provider,
 * and every other kind wraps ProgressInfoFragment's provider, each in a
 * SimpleViewModelProviderFactory. The owner must match the cast for its kind.
 */
package app.screens.workout

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo.ProgressInfoFragment
import common.viewmodel.SimpleViewModelProviderFactory
import progress.summary.ProgressInfoViewModel

class ViewModelOrToggleLambda(
    private val kind: Int,
    private val owner: Any?,
) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            // Flips the boolean state
            0 -> {
                val expanded = owner as MutableState<Boolean>
                // false becomes true and true becomes false, written through the state so that
                // observers of expanded see the flip.
                expanded.value = !expanded.value
                Unit
            }

            1 -> {
                val fragment = owner as CalorieTrackerSearchFragment
                SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }

            else -> {
                // This provider comes from the extension property below, which calls
                // viewModelFactory.create on every get.
                val fragment = owner as ProgressInfoFragment
                SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }
        }
    }
}

/** The progress info view model's provider (kind 2's read): one built by the fragment's injected factory. */
val ProgressInfoFragment.viewModelProvider: javax.inject.Provider<ProgressInfoViewModel>
    get() = javax.inject.Provider { viewModelFactory.create(ProgressInfoViewModel::class.java) }
