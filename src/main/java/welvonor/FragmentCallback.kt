package welvonor

import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog
import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment
import common.viewmodel.SimpleViewModelProviderFactory

class FragmentCallback(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Kind 0 needs a WelvoNorStoriesBottomSheetDialog; any other kind needs a
        // AlvaNoFragment, or the cast throws ClassCastException.
        return when (kind) {
            // Marks the band welcome stories dialog as closed and dismisses it
            0 -> {
                val dialog = fragment as WelvoNorStoriesBottomSheetDialog
                // The flag is set before dismiss(), so it is already true while dismissal runs.
                dialog.dismissRequested = true
                dialog.dismiss()
                // Unit is returned explicitly because the result type is Any.
                Unit
            }

            // Creates the view model factory for the limited offer screen
            else -> {
                SimpleViewModelProviderFactory(
                    (fragment as AlvaNoFragment).viewModelProvider
                )
            }
        }
    }
}
