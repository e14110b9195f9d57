/*
 * Supplies a new SimpleViewModelProviderFactory wrapping the fragment's viewModelProvider on every
 * call, returned as Any; nothing is cached between calls.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CalorieTrackerViewModelProviderLambda(
    private val fragment: CalorieTrackerFragment
) : Function0<Any> {
    override fun invoke(): Any = SimpleViewModelProviderFactory(
        fragment.viewModelProvider
    )
}
