package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import toolbar.ToolbarItem
import toolbar.ToolbarStyle

/**
 * A screen's top bar with a title and a back icon on the left that runs onLeftClick: the app
 * toolbar (toolbar.Toolbar) in its default style. Written from its caller alone
 * (app.dashboard.DowngradeSubscriptionContent).
 */
@Composable
fun Toolbar(
    title: String?,
    onLeftClick: () -> Unit,
) {
    toolbar.Toolbar(
        title = title,
        navigation = ToolbarItem.Icon(
            painter = painterResource(R.drawable.ic_arrow_back_24),
            contentDescription = null,
            onClick = onLeftClick,
        ),
        style = ToolbarStyle.Default,
    )
}
