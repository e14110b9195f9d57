package app.providers3

import content.chapter.ChapterPreview
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode

/**
 * NotAvailable and Error never carry an overriddenChapterNumber. Only Initial and Loaded can set
 * one, and both default to null.
 */
sealed class CbtState(open val overriddenChapterNumber: Int? = null) {
    data class Initial(override val overriddenChapterNumber: Int? = null) : CbtState(overriddenChapterNumber)
    data object NotAvailable : CbtState()
    data class Error(val error: Throwable) : CbtState()
    data class Loaded(
        val chapterPreviews: List<ChapterPreview>,
        val mode: CbtMode,
        val activeChapterState: ReadingState,
        override val overriddenChapterNumber: Int? = null,
    ) : CbtState() {
        /** The congrats screen's part: the active chapter, whose congrats page it shows (set with it). */
        val congratsState: ReadingState get() = activeChapterState
    }
}
