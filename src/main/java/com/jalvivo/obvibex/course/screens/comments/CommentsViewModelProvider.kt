package com.jalvivo.obvibex.course.screens.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The comments screen's view model factory: the lesson's [CommentsViewModel] from the injected factory. */
internal fun commentsViewModel(
    factory: CommentsViewModel.ViewModelFactory,
    lessonId: String,
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.createViewModel(lessonId) as T
}
