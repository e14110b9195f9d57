/*
 * Holds preformatted elapsed and total times, plus a Float progress and its format.
 */
package app.playback

data class CourseVideoInfoProps(
    val timeElapsed: String,
    val timeTotal: String,
    val progress: Float,
    val progressFormat: ProgressFormatProps,
)
