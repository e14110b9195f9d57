package app.effects2

import app.congrats.state.CongratsViewModelFactory
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment
import dagger.android.AndroidInjector

/**
 * Sets CongratsFragment's view model factory, which CongratsSubcomponentFactory builds and puts here.
 */
class CongratsFragmentInjector : AndroidInjector<Any> {

    @JvmField
    var viewModelFactory: CongratsViewModelFactory? = null

    override fun inject(instance: Any?) {
        (instance as CongratsFragment).viewModelFactory = viewModelFactory!!
    }
}
