/*
 * A zero-argument function: branch 0 increments a counter state and returns Unit, and any other
 * branch builds a view-model factory from a fragment.
 */
package app.longvideo.player

import com.jalvivo.obvibex.course.screens.CourseFragment
import androidx.compose.runtime.MutableIntState
import common.viewmodel.SimpleViewModelProviderFactory

class ProviderLambda(val branch: Int, val source: Any) : () -> Any {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                val source = source as MutableIntState
                // Each call adds one, so 4 becomes 5; returning Unit only satisfies the Any result
                // type.
                source.value = source.value + 1
                return Unit
            }
            else -> {
                val fragment = source as CourseFragment
                return SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }
        }
    }
}
