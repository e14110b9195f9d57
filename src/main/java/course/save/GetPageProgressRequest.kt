/*
 * Inline value class around the lesson bookmark id that GetPageProgressUseCase forwards.
 */
package course.save

@JvmInline
value class GetPageProgressRequest(
    val lessonBookmarkId: String,
)
