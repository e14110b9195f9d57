package com.jalvivo.obvibex.dalnolor.ui.cyclesettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.effects2.CycleSettingsFactory
import app.factories3.UiEffectProvider
import dalnolor.cyclesettings.CycleSettingsContent
import dalnolor.cyclesettings.CycleSettingsViewModel
import dalnolor.cyclesettings.TaggedSupplier
import routing.ScreenRouter
import javax.inject.Inject

/**
 * The period tracker's cycle settings screen (written from its callers: CycleSettingsMembersInjector sets
 * [factory] and [router]; TaggedSupplier(0) wraps [viewModelProvider]; CycleSettingsContent reads
 * [viewModel]'s state and [uiEffectObserver]'s effects).
 */
class CycleSettingsFragment : ComposeFragment() {

    @Inject
    internal lateinit var factory: CycleSettingsFactory

    @Inject
    lateinit var router: ScreenRouter

    /** The screens' effects the content observes. */
    @Inject
    lateinit var uiEffectObserver: UiEffectProvider

    /** The view model's provider: the injected factory. */
    internal val viewModelProvider: CycleSettingsFactory get() = factory

    /** Scoped to this fragment, built by [viewModelProvider] on first access. */
    internal val viewModel: CycleSettingsViewModel by viewModels {
        TaggedSupplier(0, this).invoke() as ViewModelProvider.Factory
    }

    override val content: @Composable () -> Unit
        get() = { CycleSettingsContent(this).invoke(currentComposer, 0) }
}
