/*
 * A bottom sheet that shows stories content and, when dismissed, reports to its store how it was
 * closed. Two public flags decide which of three state actions runs. The store is built by the
 * injected factory, so injection must finish before viewModel is first read.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import welvonor.WelvoNorStoriesContent
import welvonor.WelvoNorStoriesStore
import welvonor.WelvoNorStoriesStoreFactory
import app.compose2.ComposeBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class WelvoNorStoriesBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var storyBinding: WelvoNorStoriesStoreFactory

    internal val viewModel by viewModels<WelvoNorStoriesStore> { SimpleViewModelProviderFactory(storyBinding) }

    var showFirstStory: Boolean = false

    var showSecondStory: Boolean = false


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The current state is read once, at dismissal. If both flags are set, the first story
        // wins. If neither is set, the dismissal counts as a click outside the dialog.
        lifecycleScope.launch {
            val state = viewModel.stateFlow.value
            when {
                showFirstStory -> state.primaryButtonClick.action()
                showSecondStory -> state.negativeButtonClick.action()
                else -> state.outsideDialogClick.action()
            }
        }
    }

    override val content: @Composable () -> Unit get() = {
        WelvoNorStoriesContent(this)
    }
}
