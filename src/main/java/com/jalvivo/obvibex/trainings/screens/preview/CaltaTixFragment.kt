/*
 * Shows a Compose preview screen by building PreviewScreenContent from this fragment and running
 * the composable it returns. The store is created lazily through the injected factory.
 */
package com.jalvivo.obvibex.trainings.screens.preview

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import app.caltatix.PreviewScreenContent
import app.caltatix.CaltaTixStore
import app.caltatix.CaltaTixStoreFactory

internal class CaltaTixFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = {
            PreviewScreenContent(this)()
        }

    lateinit var router: UiEffectProvider

    lateinit var factory: CaltaTixStoreFactory

    /**
     * The factory must be assigned before viewModel is first read, or reading the lateinit field
     * throws.
     */
    internal val viewModel: CaltaTixStore by viewModels { factory }
}
