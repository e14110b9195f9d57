package app.providers3

import app.providers3.ArticleOpenState.OpenState

/**
 * Written from its caller (CbtReducer) and ReadingAction: the active chapter's load (loading,
 * loaded, failed) and the article chosen in it, opened at its first page.
 */
internal class ChapterReducer : (ReadingState, ReadingAction) -> ReadingState {
    override fun invoke(state: ReadingState, action: ReadingAction): ReadingState = when (action) {
        is ReadingAction.LoadChapter -> ReadingState.Loading
        is ReadingAction.Loaded -> ReadingState.Loaded(action.chapter, action.isNutritionDuringWar)
        is ReadingAction.Error -> ReadingState.Error(action.error)
        is ReadingAction.ArticleSelected ->
            if (state is ReadingState.Loaded) state.copy(articleState = OpenState.Reading(action.article.id, 0)) else state
    }
}
