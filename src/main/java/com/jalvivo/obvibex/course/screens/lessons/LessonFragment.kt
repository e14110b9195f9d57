/*
 * Hosts the lesson player screen in a Compose-based fragment. The view model is built lazily from
 * the navigation arguments through the injected factory, so `factory` must be assigned before
 * `viewModel` is first read. The rendered content is produced by `LessonPlayerContent`, which
 * receives this fragment.
 */
package com.jalvivo.obvibex.course.screens.lessons

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import course.lesson.pages.LessonFragmentArgs
import course.lesson.pages.LessonPlayerContent
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as BandwidthMeter2

class LessonFragment : ComposeFragment() {

    private val navArgs: LessonFragmentArgs by navArgs()

    /**
     * Lateinit: reading it before assignment throws, and the view model delegate reads it the
     * first time the model is created.
     */
    lateinit var factory: LessonViewModel.Factory

    lateinit var player: ExoPlayer

    lateinit var dataSourceFactory: DataSource.Factory

    lateinit var loadControl: LoadErrorHandlingPolicy

    lateinit var router: BandwidthMeter2

    // Creates the view model from the lesson given in the navigation arguments
    internal val viewModel: LessonViewModel by viewModels {
        // Ignores `modelClass` and always returns a `LessonViewModel`, so the unchecked cast holds
        // only because this delegate asks for that type.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(
                    index = navArgs.firstUnreadPageIndex,
                    lessonId = navArgs.lessonId,
                    bookmarkId = navArgs.bookmarkId
                ) as T
        }
    }

    /**
     * `LessonPlayerContent(this)` yields a composable, which is invoked here inside the content
     * lambda.
     */
    override val content: @Composable () -> Unit = { LessonPlayerContent(this)() }
}
