package course.store

import android.content.Context
import com.jalvivo.obvibex.datacourse.models.course.CourseContainerModel
import com.jalvivo.obvibex.datacourse.models.course.CourseModel
import com.jalvivo.obvibex.datacourse.models.course.LessonModel
import com.jalvivo.obvibex.datacourse.models.pagescontent.PagesContentContainerModel
import com.jalvivo.obvibex.datacourse.models.pagescontent.PagesContentModel
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.squareup.moshi.Moshi
import java.util.Locale

class CourseAssetsStore(
    val context: Context,
    val moshi: Moshi
) {

    /**
     * The function expects a `course` folder inside the given folder. The name of a file doesn't
     * matter, but its content must correspond to the [CourseContainerModel] structure. The first
     * parsed course is returned.
     */
    fun loadCourse(courseType: CourseType): CourseModel {
        val folderPath = "${courseType.folderFor()}/course"
        // Throws IllegalArgumentException if the folder can't be listed. Every file is parsed
        // before the first is taken, so one malformed file fails the whole load. An empty folder
        // makes first() throw NoSuchElementException.
        return requireNotNull(context.assets.list(folderPath))
            .map { fileName ->
                val fileContent = context.assets.open("$folderPath/$fileName")
                    .bufferedReader().use { it.readText() }
                val adapter = moshi.adapter(CourseContainerModel::class.java)
                // A file whose JSON is the literal null throws here.
                adapter.fromJson(fileContent)!!
            }
            .map { courseContainer ->
                courseContainer.course.copy(
                    lessons = courseContainer.course.lessons.sortedWith(LessonOrderComparator())
                )
            }
            .first { true }
    }

    /**
     * The function expects a `localization` folder inside the given folder with a
     * `course-localized-images.json` file. The content of the file must correspond to the
     * [Map] of the [Map] of the [String] and the [String].
     */
    @Suppress("UNCHECKED_CAST")
    fun loadLocalizedImages(courseType: CourseType): Map<String, Map<String, String>> {
        val folderPath = "${courseType.folderFor()}/localization"
        return context.assets.open("$folderPath/course-localized-images.json")
            .bufferedReader().use { it.readText() }
            .let { fileContent ->
                val adapter = moshi.adapter(Map::class.java)
                // The cast is unchecked because of erasure, so a wrongly shaped file only fails
                // later with ClassCastException where the values are read.
                adapter.fromJson(fileContent)!! as Map<String, Map<String, String>>
            }
    }

    /**
     * The function expects a `pagecontent` folder inside the given folder. The `pagecontent` folder
     * must contain file with the content that corresponds to the [PagesContentContainerModel]
     * structure.
     */
    internal fun loadPagesContent(courseType: CourseType, pagesContentId: String): PagesContentModel {
        // Locale.ROOT keeps the name independent of the device locale. For example, the id "AB12"
        // gives lesson_pages_content_ab12.json.
        val fileName = "lesson_pages_content_$pagesContentId.json".lowercase(Locale.ROOT)
        val folderPath = "${courseType.folderFor()}/pagecontent"
        return context.assets.open("$folderPath/$fileName")
            .bufferedReader().use { it.readText() }
            .let { fileContent ->
                val adapter = moshi.adapter(PagesContentContainerModel::class.java)
                adapter.fromJson(fileContent)!!
            }
            .run { pagesContent }
    }

    fun CourseType.folderFor(): String = when (this) {
        CourseType.NUTRITION -> "courses/nutrition"
        CourseType.HIGH_VALUE_WOMAN -> "courses/high_value_woman"
        // These types get an empty prefix, so their paths start with a slash, for example
        // "/course".
        CourseType.DIABETES_FITNESS_TIPS,
        CourseType.SEXUAL_WELLNESS_MAN,
        CourseType.ATTACHMENT_STYLE,
        CourseType.ANTI_BURNOUT,
        CourseType.CHILDHOOD_TRAUMA,
        CourseType.HEALING_PLAN -> ""
    }

    class LessonOrderComparator : Comparator<LessonModel> {

        /**
         * Orders chapters by ascending lessonNumber.
         */
        override fun compare(one: LessonModel, another: LessonModel): Int =
            compareValues(one.lessonNumber, another.lessonNumber)

    }

}
