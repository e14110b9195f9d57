/*
 * Picks bundled drawable images: one per course type, and gender-specific images for three
 * recommended workout cards. For those cards, any gender other than MALE gets the female variant.
 */
package course.image

import app.today.soltebex.ImageSource.ImageFromLocalSource
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.usercommon.models.Gender
import app.today.soltebex.ImageSource

object CourseImageMapper {
    /**
     * Returns the concrete ImageFromLocalSource type rather than ImageSource, unlike the workout
     * image functions below.
     */
    fun getCourseImage(courseType: CourseType): ImageFromLocalSource {
        // The when has no else branch, so a CourseType value added without a case here stops
        // compilation.
        return when (courseType) {
            // These five types and NUTRITION below all share the img_mwl_course drawable, so six
            // course types show the same picture.
            CourseType.SEXUAL_WELLNESS_MAN,
            CourseType.ANTI_BURNOUT,
            CourseType.ATTACHMENT_STYLE,
            CourseType.CHILDHOOD_TRAUMA,
            CourseType.HEALING_PLAN -> ImageFromLocalSource(R.drawable.img_mwl_course)

            CourseType.DIABETES_FITNESS_TIPS -> ImageFromLocalSource(R.drawable.img_diabetes_tips_course)
            CourseType.NUTRITION -> ImageFromLocalSource(R.drawable.img_mwl_course)
            CourseType.HIGH_VALUE_WOMAN -> ImageFromLocalSource(R.drawable.img_hv_woman_course)
        }

    }

    /** The recommended workout card's image for a user with prosthetics, by gender. */
    fun createRecommendedWorkoutNoActivityImageProps(gender: Gender): ImageSource =
        ImageFromLocalSource(
            if (gender == Gender.MALE) R.drawable.img_workout_no_activity_male else R.drawable.img_workout_no_activity_female
        )

    /** The recommended workout card's image for a wheelchair user, by gender. */
    fun createRecommendedWorkoutLimitedMobilityImage(gender: Gender): ImageSource =
        ImageFromLocalSource(
            if (gender == Gender.MALE) R.drawable.img_workout_limited_mobility_male else R.drawable.img_workout_limited_mobility_female
        )

    /** The recommended workout card's image for a user in recovery, by gender. */
    fun createRecommendedWorkoutRecoveryImageProps(gender: Gender): ImageSource =
        ImageFromLocalSource(
            if (gender == Gender.MALE) R.drawable.img_workout_recovery_male else R.drawable.img_workout_recovery_female
        )
}
