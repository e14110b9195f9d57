/*
 * Holds the lesson screen's navigation arguments and rebuilds them from a Bundle. A missing key
 * falls back to its default, which is an empty id or page index 0. A string key that is present
 * but holds null is rejected with IllegalArgumentException.
 */
package course.lesson.pages

import android.os.Bundle
import androidx.navigation.NavArgs

data class LessonFragmentArgs(
    val lessonId: String = "",
    val bookmarkId: String = "",
    val firstUnreadPageIndex: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonFragmentArgs {

            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(LessonFragmentArgs::class.java.classLoader)
            // For example, a bundle holding only firstUnreadPageIndex = 3 yields the default ids
            // and index 3.
            return LessonFragmentArgs(
                if (bundle.containsKey("lessonId")) bundle.getString("lessonId")
                    ?: throw IllegalArgumentException(
                        "Argument \"lessonId\" is marked as non-null but was passed a null value."
                    ) else "",
                if (bundle.containsKey("bookmarkId")) bundle.getString("bookmarkId")
                    ?: throw IllegalArgumentException(
                        "Argument \"bookmarkId\" is marked as non-null but was passed a null value."
                    ) else "",
                if (bundle.containsKey("firstUnreadPageIndex")) bundle.getInt("firstUnreadPageIndex") else 0
            )
        }
    }
}
