package app.fasting.di

import com.jalvivo.obvibex.fasting.screens.dialog.picker.FastingStartTimePickerModalFragment
import dagger.android.AndroidInjector
import fasting.picker.FastingStartTimePickerPresenter

/**
 * The start-time picker's injector (written from its factory): hands the presenter the factory
 * built to the fragment.
 */
class FastingStartTimePickerModalFragmentSubcomponent : AndroidInjector<Any> {
    @JvmField var presenter: FastingStartTimePickerPresenter? = null

    override fun inject(instance: Any) {
        (instance as FastingStartTimePickerModalFragment).presenter = presenter!!
    }
}
