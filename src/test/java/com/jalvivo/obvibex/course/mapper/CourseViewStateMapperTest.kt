/*
 * Builds CourseViewStateMapper through CourseViewStateMapperFactory from the test component's
 * providers and records what its action dispatcher sends. It then checks that four screen
 * callbacks, called in order, each dispatch one matching store action in the same order.
 */
package com.jalvivo.obvibex.course.mapper

import android.app.Application
import app.course.store.CourseAction
import app.di2.ProviderFactory
import app.home.actions.HomeAction
import app.injection.recordActions
import app.injection.testAppComponent
import course.mapper.CourseViewStateMapperFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseViewStateMapperTest {

    /**
     * JUnit makes a new test class instance for each test, so each test gets its own component.
     */
    private val component = testAppComponent()

    @Test
    fun theCourseScreensActionsReachTheStore() {
        // The mapper as CourseFragmentMembersInjector builds it.
        val mapper = CourseViewStateMapperFactory(
            component.actionDispatcherProvider,
            component.connectivityProvider2,
            component.appModule3,
            component.uiEffectDispatcherProvider,
            ProviderFactory(component.userSessionProvider, component.connectivityProvider2, 1),
        ).get() as CourseViewStateMapper
        // Recording starts before any callback runs, so the list holds every action the callbacks
        // send.
        val sent = recordActions(mapper.actionDispatcher)

        runBlocking {
            mapper.onScreenViewed()
            mapper.onNotificationGranted(true)
            mapper.onTryAgainClick()
            mapper.onBackClicked()
        }

        // The true flag given to onNotificationGranted is carried into
        // ShouldShowRationaleSelfPermission, and the retry click maps to LoadCourseAction.
        assertEquals(
            listOf(
                CourseAction.MyCourseScreenViewedAction,
                HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(true),
                CourseAction.LoadCourseAction,
                CourseAction.BackClickedAction,
            ),
            sent,
        )
    }
}
