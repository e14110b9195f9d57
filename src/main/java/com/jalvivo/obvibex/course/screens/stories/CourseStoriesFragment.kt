/*
 * Compose fragment for the course stories screen, with content built by `CourseStoriesContent`. It
 * holds a lazily created provider value, and its content lambda is keyed by a fixed composable
 * key.
 */
package com.jalvivo.obvibex.course.screens.stories

import app.compose2.ComposeFragment
import app.wiring.CourseStoriesContent
import app.wiring.CourseStoriesStore_Factory
import app.wiring.CourseStoriesViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import lazyutil.lazyValue
import androidx.compose.runtime.internal.composableLambdaInstance

public class CourseStoriesFragment : ComposeFragment() {

  /**
   * Lateinit, so it must be assigned before first read.
   */
  internal lateinit var viewModel: CourseStoriesStore_Factory

  @JvmField
  val storiesArgs: Any = lazyValue(CourseStoriesViewModelProvider(this))

  override fun getContent(): ComposableLambda =
    composableLambdaInstance(668575765, true, CourseStoriesContent(this))
}
