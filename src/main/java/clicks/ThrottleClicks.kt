package clicks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.personaldata.ui2.ThrottledClick

/**
 * A click callback that runs [onClick] at most once a second: the built [ThrottledClick] over a
 * last-click time remembered in the composition.
 */
@Composable
fun throttleClicks(onClick: () -> Unit): () -> Unit {
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    return ThrottledClick(onClick, lastClickTime)
}
