package belnetia

import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.fasting.screens.dialog.start.BelneTiaModalFragment

/**
 * Invoking this creates a new factory each time, backed by the fragment's viewModelProvider.
 */
class BelneTiaViewModelFactory(
    fragment: BelneTiaModalFragment
) : () -> Any by {
    SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
