package course.image

import app.today.soltebex.ImageSource.LocalImageSource
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.workoutme.R

object CourseImageMapper {
    fun getCourseImage(courseType: CourseType): LocalImageSource {
        // This when is an expression with no else branch, so a new CourseType value will not
        // compile until it is mapped here.
        return when (courseType) {
            CourseType.SEXUAL_WELLNESS_MAN,
            CourseType.ANTI_BURNOUT,
            CourseType.ATTACHMENT_STYLE,
            CourseType.CHILDHOOD_TRAUMA,
            CourseType.HEALING_PLAN -> LocalImageSource(R.drawable.img_mwl_course)

            CourseType.DIABETES_FITNESS_TIPS -> LocalImageSource(R.drawable.img_diabetes_tips_course)
            // Shares its image with the group above.
            CourseType.NUTRITION -> LocalImageSource(R.drawable.img_mwl_course)
            CourseType.HIGH_VALUE_WOMAN -> LocalImageSource(R.drawable.img_hv_woman_course)
        }

    }
}
