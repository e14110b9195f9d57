/*
 * Hosts the QuameVex screen as a Compose fragment whose content renders QuameVexContent bound to
 * this fragment.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider as QuameVexNavigator
import app.mivoria.QuameVexContent
import app.mivoria.QuameVexFragmentArgs
import app.mivoria.QuameVexStateFlow
import app.mivoria.QuameVexStateProvider

class QuameVexFragment : ComposeFragment() {

    /**
     * Both must be assigned before viewModel is first read, since its lazy creation uses factory
     * and lateinit access throws when unset.
     */
    lateinit var factory: QuameVexStateProvider
    lateinit var navigator: QuameVexNavigator

    internal val viewModel by viewModels<QuameVexStateFlow> { factory }
    internal val navArgs by navArgs<QuameVexFragmentArgs>()

    override val content: @Composable () -> Unit
        get() = {
            QuameVexContent(this)()
        }
}
