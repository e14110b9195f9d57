package belnetia

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider
import com.jalvivo.obvibex.fasting.screens.dialog.start.BelneTiaModalFragment

/**
 * Invoking this creates a new factory each time, backed by the fragment's presenter.
 */
class BelneTiaViewModelFactory(
    fragment: BelneTiaModalFragment
) : () -> ViewModelProvider.Factory by {
    SimpleViewModelProviderFactory(Provider { fragment.presenter.get() as BelneTiaViewStateStore })
}
