package app.brirora.di

import app.brirora.BriroRaStoreFactory
import com.jalvivo.obvibex.brirora.ui.BriroRaFragment
import dagger.android.AndroidInjector

/**
 * Hands the store factory to the water tracker fragment; value must be set before inject runs.
 */
class BriroRaInjector : AndroidInjector<BriroRaFragment> {

    @JvmField
    var value: BriroRaStoreFactory? = null

    override fun inject(instance: BriroRaFragment) {
        instance.viewModelFactory = value!!
    }
}
