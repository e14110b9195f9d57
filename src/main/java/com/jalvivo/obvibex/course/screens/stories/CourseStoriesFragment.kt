package com.jalvivo.obvibex.course.screens.stories

import app.compose2.ComposeFragment
import app.wiring.CourseStoriesContent
import app.wiring.CourseStoriesStoreFactory
import app.wiring.CourseStoriesViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import common.lazyValue

public class CourseStoriesFragment : ComposeFragment() {

  /**
   * This is a lateinit, so it must be assigned before the content first reads it, or the read
   * throws.
   */
  lateinit var viewModel: CourseStoriesStoreFactory

  private val storiesArgs: Any = lazyValue(CourseStoriesViewModelProvider(this))

  override fun CreateContent(): ComposableLambda =
    ComposableLambda(668575765, true, CourseStoriesContent(this))
}
