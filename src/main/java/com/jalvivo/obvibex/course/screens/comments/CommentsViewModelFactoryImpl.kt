/*
 * Creates a comments view model for each lesson by taking a global store and a view-state mapper
 * from a pair of providers.
 */
package com.jalvivo.obvibex.course.screens.comments

import dagger.internal.Provider
import javax.inject.Inject
import app.chat.factory.GlobalStateMachine as GlobalStore
import app.ui.comments.CommentsStateMapper
import course.mapper.CommentsViewStateMapper as ViewStateMapper

public class CommentsViewModelFactoryImpl @Inject constructor(
    private val dependencies: Pair<*, *>
) : CommentsViewModel.ViewModelFactory {

    override fun createViewModel(lessonId: String): CommentsViewModel {
        // The first element of the pair must provide the global store and the second must provide
        // the view-state mapper. Otherwise these casts throw ClassCastException.
        val globalStore = (dependencies.first as Provider<*>).get() as GlobalStore
        val viewStateMapper = (dependencies.second as Provider<*>).get() as ViewStateMapper
        return CommentsViewModel(
            flow = globalStore.state,
            mapper = CommentsStateMapper(
                dependencies = viewStateMapper,
                lessonId = lessonId
            )
        )
    }
}
