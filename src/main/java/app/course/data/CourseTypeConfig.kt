package app.course.data

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import course.store.toIdString
import java.util.Locale

/**
 * Where each course type's content comes from and under which id its progress is stored.
 */
internal object CourseTypeConfig {

    /**
     * The course id of a course type: the id the backend serves it under.
     */
    fun courseIdFor(courseType: CourseType): String = courseType.toIdString()

    /**
     * The lesson-based (chapter) courses, served by the backend's chapter API, by their course id:
     * the types that have no asset folder of their own (CourseAssetsStore.folderFor).
     */
    val lessonBased: Map<CourseType, String> = listOf(
        CourseType.DIABETES_FITNESS_TIPS,
        CourseType.SEXUAL_WELLNESS_MAN,
        CourseType.ATTACHMENT_STYLE,
        CourseType.CHILDHOOD_TRAUMA,
        CourseType.ANTI_BURNOUT,
        CourseType.HEALING_PLAN,
    ).associateWith { courseIdFor(it) }

    /**
     * The stored (upper-case) ids of the courses whose ids are given back in lower case: the
     * backend's courses, whose ids are lower case.
     */
    val localizedIds: Set<String> = lessonBased.values.map { it.uppercase(Locale.ROOT) }.toSet()
}
