/*
 * The three states the chapter screen renders: loading, an error with its mapped type, or the
 * loaded chapter props.
 */
package chapter2

import com.jalvivo.obvibex.domain.core.error.ErrorType

internal sealed class ChapterViewState {
    object Loading : ChapterViewState()
    data class Error(val errorType: ErrorType) : ChapterViewState()
    data class Loaded(val chapterProps: ChapterProps) : ChapterViewState()
}
