/*
 * Keeps the Redux store's state flow collected for the span of a lifecycle, launching the
 * collector on the given scope in onCreate and cancelling it in onDestroy.
 */
package com.jalvivo.obvibex.base.initializers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import redux.ReduxStore

class MibeRioInitializer(
  private val store: ReduxStore,
  private val coroutineScope: CoroutineScope,
) : DefaultLifecycleObserver {

  /**
   * Assigned only in onCreate, so onDestroy must come after it or this lateinit read throws.
   */
  private lateinit var job: Job

  override fun onCreate(owner: LifecycleOwner) {
    // Keeps the store's state flow collected until the owner is destroyed
    job = coroutineScope.launch {
      // collect() with no action just drains the flow, and distinctUntilChanged skips consecutive
      // equal states.
      store.observeState().distinctUntilChanged().collect()
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    job.cancel()
  }
}
