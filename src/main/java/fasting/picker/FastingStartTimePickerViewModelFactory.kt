package fasting.picker

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.fasting.screens.dialog.picker.FastingStartTimePickerModalFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

/**
 * Invoking this creates a new factory each time, backed by the fragment's presenter. kind is the
 * index the fragment passes (0, its only one).
 */
class FastingStartTimePickerViewModelFactory(
    val kind: Int,
    fragment: FastingStartTimePickerModalFragment,
) : () -> ViewModelProvider.Factory by {
    SimpleViewModelProviderFactory(Provider { fragment.presenter.get() })
}
