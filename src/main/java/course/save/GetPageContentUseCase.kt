/*
 * Sends the request's three fields to WorkoutRepository.saveCourseProgress and casts the answer to
 * Result<PagesContent>. The mapping is by name: pageContentId becomes courseId, lessonId becomes
 * id, and courseType passes through unchanged.
 */
package course.save

import content.pages.PagesContent
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class GetPageContentUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<PagesContent>, GetPageContentRequest>() {

    // The repository declares Result<*>; the pages it loads answer PagesContent.
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(request: GetPageContentRequest): Result<PagesContent> =
        repository.saveCourseProgress(
            courseId = request.pageContentId,
            id = request.lessonId,
            courseType = request.courseType,
        ) as Result<PagesContent>
}
