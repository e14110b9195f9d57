package chapter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.providers3.CbtState
import app.providers3.ReadingAction
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The chapter screen's view model: each loaded CBT state is mapped (FilterIsInstanceCollector, then
 * MapCollector with [dependencies]) to the screen's state; article rows dispatch through
 * [actionDispatcher].
 */
internal class ChapterViewModel(
    val dependencies: ChapterDependencies,
    stateAccessor: BraceletsStateAccessor<CbtState>,
    val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    val state = MutableStateFlow<ChapterViewState>(ChapterViewState.Loading)

    init {
        viewModelScope.launch {
            stateAccessor.state().collect(
                FilterIsInstanceCollector<Any?>(MapCollector<Any?>(FlowCollector { state.value = it }, this@ChapterViewModel))
            )
        }
    }

    private var chapterId: String? = null

    /** Loads the chapter the screen was opened for (again each time its view is created). */
    fun selectArticle(chapterId: String) {
        this.chapterId = chapterId
        actionDispatcher dispatch ReadingAction.LoadChapter(chapterId)
    }

    /** The error state's retry: loads the last selected chapter again. */
    fun retry() {
        chapterId?.let(::selectArticle)
    }
}
