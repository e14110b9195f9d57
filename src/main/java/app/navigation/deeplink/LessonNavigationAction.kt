/*
 * Packs two unrelated actions into one integer-keyed callable; the expected target type depends on
 * the selector, so a mismatched pair fails at its cast.
 */
package app.navigation.deeplink

import kotlinx.coroutines.launch
import com.jalvivo.obvibex.course.screens.lessons.LessonFragment
import com.jalvivo.workoutme.R
import common.viewmodel.ViewModelProviderFactory

// Selector 0 opens the band deep link; any other value creates the view model factory for the fragment.
class LessonNavigationAction(val selector: Int, val target: Any) : () -> Any {

    override fun invoke(): Any {
        when (selector) {
            0 -> {
                val navigator = target as DeepLinkNavigator
                // Pushed over the current stack without clearing it; Unit is returned so both
                // branches fit the Any result.
                launch(
                    navigator.navController,
                    navigator.resources.getString(R.string.deep_link_bracelets_my_band)
                )
                return Unit
            }
            else -> {
                val fragment = target as LessonFragment
                val viewModelProvider = fragment.viewModelProvider
                val lessonId = fragment.args.lessonId
                val chapterId = fragment.args.chapterId
                // The view model is created right away from the fragment's course, lesson and
                // chapter arguments.
                val viewModel = viewModelProvider.create(fragment.args.courseId, lessonId, chapterId)
                return ViewModelProviderFactory(viewModel)
            }
        }
    }
}
