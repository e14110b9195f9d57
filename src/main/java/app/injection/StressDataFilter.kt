package app.injection

import app.calorie.lambdas.StateFactory
import app.dailywater.DailyWaterViewModel
import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * DailyWaterFragment's members injector, under the name DailyWaterSubcomponentFactory gives it (written from
 * that caller): sets the fragment's view-model provider to the injected StateFactory (kind 1 builds a
 * DailyWaterViewModel on each get).
 */
class StressDataFilter : AndroidInjector<Any> {
    @JvmField
    var injectedValue: StateFactory? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        (instance as DailyWaterFragment).viewModelProvider = injectedValue as Provider<DailyWaterViewModel>
    }
}
