package app.thunk

import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so a composable without a provided owner falls back to the owner found in the
 * view tree of the current view.
 */
public val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf<ViewModelStoreOwner?> { null }

/**
 * Returns current [ViewModelStoreOwner] to scope a [ViewModel] to. By default, this will return
 * the locally provided [LocalViewModelStoreOwner], unless none is provided, in which case,
 * it will return the [ViewModelStoreOwner] found in the view tree of the current [LocalView].
 *
 * @return The current {@link ViewModelStoreOwner}, or `null` if none is found.
 */
@androidx.compose.runtime.Composable
public fun currentViewModelStoreOwner(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
