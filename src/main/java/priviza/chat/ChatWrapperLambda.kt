/*
 * Returns the toolbar as a composable lambda instead of drawing it directly, so the caller decides
 * where it is composed. It uses the default toolbar style, a back icon and a localized
 * accessibility label. The back handler is remembered with the scope and navigator as keys, so it
 * is rebuilt only when one of them changes.
 */
package priviza.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import navigation.ChatNavigator
import androidx.compose.ui.res.stringResource as localizedString
import toolbar.Toolbar
import toolbarconfig.ToolbarNavigation
import toolbarconfig.ToolbarStyle

/** Toolbar content with a back button. */
internal fun chatToolbar(
    scope: CoroutineScope,
    navigator: ChatNavigator
): @Composable () -> Unit = {
    val onBack = remember(scope, navigator) {
        io.intercom.android.sdk.m5.helpcenter.ui.components.i0_2(1, scope, navigator)
    }
    Toolbar(
        navigation = ToolbarNavigation.Icon(
            painterResource(R.drawable.ic_back),
            localizedString(R.string.a11y_back),
            onBack,
            true,
            null,
            null,
            null
        ),
        style = ToolbarStyle.Default
    )
}
