/*
 * Turns the shared CBT state into article page state. From creation, the view model collects the
 * store's Loaded states, keeps only changes of the active chapter, maps each through the
 * dependencies object and publishes the result. The state stays Initial until the first Loaded
 * arrives.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.page2.ArticlePageDependencies
import app.providers3.CbtState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import bracelet.state.BraceletsStateAccessor
import timber.log.Timber

internal class ArticlePageViewModel(
    private val stateAccessor: BraceletsStateAccessor<CbtState>,
    private val mapper: ArticlePageDependencies
) : ViewModel() {

    private val _state = MutableStateFlow<ArticlePageState>(ArticlePageState.Initial)
    /**
     * asStateFlow exposes a read-only view, so only this class writes the state.
     */
    val state get() = _state.asStateFlow()

    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            stateAccessor.state()
                .filterIsInstance<CbtState.Loaded>()
                .map { it.activeChapterState }
                .distinctUntilChanged()
                .map { mapper.map(it) }
                .onEach { Timber.d("View state: $it") }
                .collect { _state.value = it }
        }
    }
}
