package com.jalvivo.obvibex.course.mapper

import app.course.store.CourseAction
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import course.mapper.BackClickedLambda
import course.mapper.NotificationPermissionLambda
import course.mapper.ResourcePropsMapper
import course.mapper.ScreenViewedLambda

/**
 * Written from its callers alone (CourseViewStateMapperFactory builds it; the course screen's map function and the
 * course.mapper lambdas read it): the dependencies the course view state's actions dispatch through, and the
 * screen-level actions those lambdas name.
 */
class CourseViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizedStrings: LocalizedStrings,
    val clock: TimeProvider,
    val uiEffectDispatcher: UiEffectDispatcher,
    val resourcePropsMapper: ResourcePropsMapper,
) {

    /** A course day's progress: no bookmark entered, some, or all. */
    enum class CourseDayStatus { NOT_STARTED, STARTED, COMPLETED }

    suspend fun onScreenViewed() = ScreenViewedLambda(this)()

    suspend fun onBackClicked() = BackClickedLambda(this)()

    suspend fun onNotificationGranted(isGranted: Boolean) = NotificationPermissionLambda(this)(isGranted)

    /** The error state's retry: loads the course again. */
    suspend fun onTryAgainClick() {
        actionDispatcher.dispatch(CourseAction.LoadCourseAction)
    }
}
