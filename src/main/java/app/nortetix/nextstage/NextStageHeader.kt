package app.nortetix.nextstage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction

/** An icon of the screen header: shown while visible, calling onActionClick when tapped. */
internal data class HeaderAction(
    @DrawableRes val icon: Int,
    val visible: Boolean,
    val onActionClick: () -> Unit,
)

/** The light header without a title: the back icon on the left, the first action on the right. */
@Composable
internal fun HeaderLightSimpleSize1(
    backAction: HeaderAction,
    actions: List<HeaderAction>,
) {
    val action = actions.firstOrNull { it.visible }
    TitledTopAppBar(
        navAction = if (backAction.visible) {
            NavAction.IconAction(painterResource(backAction.icon), "", backAction.onActionClick)
        } else {
            null
        },
        action = action?.let { NavAction.IconAction(painterResource(it.icon), "", it.onActionClick) },
    )
}

/** The screen's bottom button around its content, enabled while isEnabled. */
@Composable
internal fun ActionButtonLambda(
    isEnabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp)) {
        Button(onClick = onClick, enabled = isEnabled, modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }
}

/** A text given by its string resource. */
@Composable
internal fun LocalizedText(
    @StringRes textRes: Int,
    style: TextStyle,
) {
    Text(text = stringResource(textRes), style = style)
}
