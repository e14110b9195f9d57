package app.providers3

/**
 * Written from its caller (CbtReducer) and CbtLoadAction: the CBT content's load. Loaded content
 * keeps the chapter being read, if any; before that nothing is read yet (Loading).
 */
internal class ContentReducer : (CbtState, CbtLoadAction) -> CbtState {
    override fun invoke(state: CbtState, action: CbtLoadAction): CbtState = when (action) {
        is CbtLoadAction.Idle, CbtLoadAction.Load -> CbtState.Initial(state.overriddenChapterNumber)
        is CbtLoadAction.CbtContentLoaded -> CbtState.Loaded(
            chapterPreviews = action.chapterPreviews,
            mode = action.mode,
            activeChapterState = (state as? CbtState.Loaded)?.activeChapterState ?: ReadingState.Loading,
            overriddenChapterNumber = state.overriddenChapterNumber,
        )
        is CbtLoadAction.CbtContentLoadingFailed -> CbtState.Error(action.error)
        CbtLoadAction.NotAvailable -> CbtState.NotAvailable
    }
}
