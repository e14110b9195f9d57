package course.image

import app.today.soltebex.ImageSource.ImageFromLocalSource
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.workoutme.R

object CourseImageMapper {
    fun getCourseImage(courseType: CourseType): ImageFromLocalSource {
        // This when is an expression with no else branch, so a new CourseType value will not
        // compile until it is mapped here.
        return when (courseType) {
            CourseType.SEXUAL_WELLNESS_MAN,
            CourseType.ANTI_BURNOUT,
            CourseType.ATTACHMENT_STYLE,
            CourseType.CHILDHOOD_TRAUMA,
            CourseType.HEALING_PLAN -> ImageFromLocalSource(R.drawable.img_mwl_course)

            CourseType.DIABETES_FITNESS_TIPS -> ImageFromLocalSource(R.drawable.img_diabetes_tips_course)
            // Shares its image with the group above.
            CourseType.NUTRITION -> ImageFromLocalSource(R.drawable.img_mwl_course)
            CourseType.HIGH_VALUE_WOMAN -> ImageFromLocalSource(R.drawable.img_hv_woman_course)
        }

    }
}
