/*
 * A one-argument function that picks its behaviour by kind and casts its argument to match. Kind 0
 * returns a Meal's mealType, and kind 1 passes a preview file to a. Any other kind returns the
 * value of the GlobalState's hardwareState. An argument of the wrong type throws
 * ClassCastException.
 */
package app.calorie.lambdas

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.ui.a
import kotlin.jvm.functions.Function1

class MultiCaseFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as CalorieTrackerViewState.State.Meal
                return item.mealType
            }
            1 -> {
                val c = p1 as IntercomPreviewFile
                return a(c)
            }
            else -> {
                val s = p1 as GlobalState
                val it = s.hardwareState
                return it.value
            }
        }
    }
}
