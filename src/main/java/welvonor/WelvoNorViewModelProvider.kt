/*
 * Supplies a ViewModelProvider.Factory on demand by wrapping the dialog's viewModelProvider in a
 * new SimpleViewModelProviderFactory each time it is invoked.
 */
package welvonor

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog
import common.viewmodel.SimpleViewModelProviderFactory

class WelvoNorViewModelProvider(private val dialog: WelvoNorStoriesBottomSheetDialog) :
    () -> ViewModelProvider.Factory {

    override fun invoke() = SimpleViewModelProviderFactory(dialog.viewModelProvider)
}
