package agreement3

import actions.ComposeAction

/**
 * The callback a [ComposeAction] carries, read under the name this screen's compiled-form coroutines use
 * (`state.onScreenView.action()`), as an `ActionFlow`'s is.
 */
internal val <T> ComposeAction<T>.action: T get() = value
