package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import common.viewmodel.ViewModelProviderFactory

/**
 * A view model kept in this fragment's store, made by [create] only when none is there yet.
 */
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(noinline create: () -> VM): Lazy<VM> =
    viewModels { ViewModelProviderFactory(create()) }
