package course.save

import content.pages.PagesContent
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

/**
 * Named arguments map pageContentId to pageId, so the two String ids cannot be swapped by order.
 */
class GetPageContentUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<PagesContent>, GetPageContentRequest>() {

    override suspend fun execute(request: GetPageContentRequest): Result<PagesContent> =
        repository.saveCourseProgress(
            pageId = request.pageContentId,
            lessonId = request.lessonId,
            courseType = request.courseType,
        )
}
