/*
 * Composes SleepEditContent with the fragment itself, exposing a public lazy viewModel whose
 * fragment-scoped store is built from three navigation arguments.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.sleep.modify.AddOrEditSleepDataPointFragmentArgs
import app.sleep.modify.SleepEditContent

internal class AddOrEditSleepDataPointFragment : ComposeFragment() {

    @Inject
    lateinit var storeFactory: AddOrEditSleepDataPointStore.Factory

    override val content: @Composable () -> Unit
        get() = { SleepEditContent(this).invoke(currentComposer, 0) }
    private val navArgs: AddOrEditSleepDataPointFragmentArgs by navArgs()
    /**
     * Not yet resolved here; reading its value runs the initializer only when the ViewModelStore
     * has no instance, and needs injection done and fragment arguments set.
     */
    @JvmField val viewModel: Lazy<AddOrEditSleepDataPointStore> = viewModels {
        viewModelFactory {
            initializer {
                // dataPointId is passed on unchanged, null included.
                storeFactory.create(
                    navArgs.dataPointId,
                    navArgs.addOrEditSleepDataPointSource,
                    navArgs.callSource
                )
            }
        }
    }
}
