package app.chapter

import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.fensalin.usecase.GetChapterRequest
import app.fensalin.usecase.GetChapterUseCase
import app.fensalin.usecase.UpdateChapterEndedDateUseCase
import app.fensalin.usecase.UpdateChapterStartedDateUseCase
import app.fensalin.usecase.UpdateEndedDateRequest
import app.fensalin.usecase.UpdateStartedDateRequest
import app.providers3.ReadingAction
import app.providers3.ReadingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import content.chapter.Article
import usecase.Result

/**
 * Loads the chapter the reading screen asks for (the war-time nutrition set when that feature is
 * on), stores the day a chapter is started (its first opened article) and the day it is ended
 * (the date the reducer set after its last article).
 */
internal class ChapterMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val getChapterUseCase: GetChapterUseCase,
    private val updateChapterStartedDateUseCase: UpdateChapterStartedDateUseCase,
    private val updateChapterEndedDateUseCase: UpdateChapterEndedDateUseCase,
    private val timeProvider: TimeProvider,
) : ChapterMiddleware {

    override suspend fun loadChapter(chapterId: String, featureAccessState: FeatureAccessState) {
        val isNutritionDuringWar = featureAccessState.isEnabled(Feature.NUTRITION_DURING_WAR)
        when (val result = getChapterUseCase(GetChapterRequest(chapterId, isNutritionDuringWar))) {
            is Result.Success -> actionDispatcher.dispatch(ReadingAction.Loaded(result.value, isNutritionDuringWar))
            is Result.Failure -> actionDispatcher.dispatch(ReadingAction.Error(result.error))
        }
    }

    override suspend fun selectArticle(state: ReadingState.Loaded, article: Article) {
        if (state.chapter.startedDate == null) {
            updateChapterStartedDateUseCase(UpdateStartedDateRequest(state.chapter.id, timeProvider.getLocalDate()))
        }
    }

    override suspend fun loadSection(state: ReadingState.Loaded) {
        val endedDate = state.chapter.endedDate ?: return
        updateChapterEndedDateUseCase(UpdateEndedDateRequest(state.chapter.id, endedDate))
    }

    override suspend fun startChapter() = Unit
}
