/*
 * Draws a confirmation panel for clearing chat history: a centred title and message, then a
 * confirm button and a cancel button stacked full width. The class is itself a composable function
 * value taking a ColumnScope, so an instance can be passed wherever such a function is expected.
 * Both buttons only forward their callbacks, and the panel keeps no state of its own, so hiding it
 * after a tap is up to whoever supplies onConfirm and onCancel.
 */
package app.personaldata.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.IconButton
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * onConfirm runs on a tap of the first button and onCancel on a tap of the second; each runs once
 * per tap, with nothing added around it.
 */
class ClearChatSheetContent(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The ColumnScope receiver is not read; the content depends only on the two callbacks and theme
     * locals.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Modifiers apply outside-in: the navigation bar inset is padded first, so the background
        // and its 16 dp top corners are drawn only above that inset, and the 20/32 dp padding then
        // sits inside the painted area.
        val modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .background(
                color = LocaleTheme.colorsLocal.current.valueN0,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp)
        val alignment = Alignment.CenterHorizontally
        Column(
            modifier = modifier,
            horizontalAlignment = alignment
        ) {
            // The testTag strings are what UI tests look up, so renaming a tag changes which node
            // a test finds.
            Text(
                text = stringResource(R.string.manage_personal_data_bettermind_clear_chat_title),
                modifier = Modifier.testTag("consentTitleTestTag"),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleSmall
            )
            // Vertical gaps are 12 dp from title to message, 32 dp from message to buttons, and 16
            // dp between the two buttons.
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            Text(
                text = stringResource(R.string.manage_personal_data_bettermind_clear_chat_message),
                modifier = Modifier.testTag("consentDescriptionTestTag"),
                color = LocaleTheme.colorsLocal.current.valueA1,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.subheadlineMedium,
            )
            Spacer(
                modifier = Modifier.height(32.dp)
            )
            IconButton(
                text = stringResource(id = R.string.manage_personal_data_bettermind_clear_chat_confirm),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("consentPrimaryButtonTestTag")
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            IconButton(
                text = stringResource(id = R.string.manage_personal_data_bettermind_clear_chat_cancel),
                onClick = onCancel,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("consentSecondaryButtonTestTag")
            )
        }
    }
}
