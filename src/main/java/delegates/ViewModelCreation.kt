package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The fragment's view model of type [VM], kept by the fragment's view model store and created on first
 * request by the injected factory that [factory] hands (TrainingsFragment: `viewModelCreation<TrainingsViewModel>
 * { viewModel }` under a lazy delegate). Written from that caller.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelCreation(crossinline factory: () -> Provider<*>): VM =
    ViewModelProvider(
        this,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory().get() as T
        },
    )[VM::class.java]
