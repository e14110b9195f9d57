/*
 * Picks one of two jobs by kind: kind 0 casts the fragment to the notifications dialog, starts its
 * allow coroutine and dismisses it, and any other kind wraps a profile fragment's view model
 * provider in a factory.
 */
package bracelets.notifications.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog
import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.launch

class FragmentViewModelFactoryLambda(val fragment: Fragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val dialog = fragment as IxviBexBottomSheetDialog
            val vm = dialog.viewModel.value
            // The coroutine is launched and not awaited, so dismiss runs at once; kind 0 returns
            // dismiss's result, not a factory.
            vm.viewModelScope.launch { vm.AllowClickedCoroutine() }
            dialog.dismiss()
        }
        else -> SimpleViewModelProviderFactory((fragment as MyProfileFragment).viewModelProvider)
    }
}
