package com.jalvivo.obvibex.course.screens.comments

import com.google.android.gms.measurement.internal.zc_2
import dagger.internal.Provider
import di.ViewStateMapperProvider
import javax.inject.Inject
import store.GlobalStore
import app.ui.comments.CommentsStateMapper
import viewstate.ViewStateMapper

public class CommentsViewModelFactoryImpl @Inject constructor(
    private val dependencies: zc_2
) : CommentsViewModel.ViewModelFactory {

    override fun createViewModel(lessonId: String): CommentsViewModel {
        // Both casts throw if the dependencies hold other types. The store and mapper are fetched
        // again on every call.
        val globalStore = (dependencies.a as Provider<*>).get() as GlobalStore
        val viewStateMapper = (dependencies.b as ViewStateMapperProvider).get() as ViewStateMapper
        return CommentsViewModel(
            flow = globalStore.state,
            mapper = CommentsStateMapper(
                viewStateMapper = viewStateMapper,
                lessonId = lessonId
            )
        )
    }
}
