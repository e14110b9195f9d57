package com.jalvivo.obvibex.course.screens

import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import app.course.viewstate.CourseContentLambda
import app.course.viewstate.CourseViewStateStore
import app.course.viewstate.CourseViewStateStoreFactory
import app.factories3.UiEffectProvider
import app.compose2.ComposeFragment
import javax.inject.Inject

class CourseFragment : ComposeFragment() {

    @Inject
    lateinit var router: CourseViewStateStoreFactory

    @Inject
    lateinit var viewModelFactory: UiEffectProvider

    /**
     * Created lazily on first read through viewModelFactory, so injection must finish before
     * viewModel is accessed.
     */
    val viewModel by viewModels<CourseViewStateStore> { viewModelFactory }

    override val content: ComposableLambda
        get() = ComposableLambda(-2128798280, true, CourseContentLambda(this))
}
