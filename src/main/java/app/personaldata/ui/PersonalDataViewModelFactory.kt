/*
 * Returns a deferred getter for the screen's view model. Each call asks the fragment's
 * ViewModelStore for a PersonalDataViewModel. Only when the store holds none does the factory cast
 * the fragment presenter's instance and store it.
 */
package app.personaldata.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel
import common.viewmodel.SimpleViewModelProviderFactory

internal fun PersonalDataViewModelFactory2(fragment: PersonalDataFragment): () -> PersonalDataViewModel = {
    val factory = SimpleViewModelProviderFactory { fragment.presenter.get() as PersonalDataViewModel }
    ViewModelProvider(
        fragment.viewModelStore,
        factory,
        fragment.defaultViewModelCreationExtras,
    )[PersonalDataViewModel::class.java]
}
