/*
 * Hosts the course screen as Compose content inside a fragment: the content is a composable lambda
 * wrapping CourseContentLambda, and the screen's view model is built through the injected factory.
 */
package com.jalvivo.obvibex.course.screens

import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.course.viewstate.CourseContentLambda
import app.course.viewstate.CourseViewStateStore
import app.course.viewstate.CourseViewStateStoreFactory
import app.factories3.UiEffectProvider
import app.compose2.ComposeFragment
import javax.inject.Inject

class CourseFragment : ComposeFragment() {

    @Inject
    internal lateinit var router: CourseViewStateStoreFactory

    @Inject
    lateinit var viewModelFactory: UiEffectProvider

    /**
     * Created lazily on first access, so router must already be injected by then.
     */
    internal val viewModel by viewModels<CourseViewStateStore> { router }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-2128798280, true, CourseContentLambda())
}
