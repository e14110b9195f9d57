/*
 * Draws one rounded row that pairs a multi-line text field with a send icon button, and keeps no
 * text state of its own: the caller owns the TextFieldValue, receives each edit through
 * onValueChange, and gets the current text when send is pressed. Local focus state picks the text
 * colour, while canChat controls whether the field can be edited and which placeholder string and
 * colour appear. The send button needs chat allowed, the caller's enabled flag and non-blank text.
 * The row pads itself above the on-screen keyboard.
 */
package app.chat.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

/**
 * Chat input that lets the user enter text and send it as a message.
 * @param value The text input.
 * @param onValueChange Invoked upon any changes within the chat input.
 * @param onSendClick Send click handler, receives the entered text.
 * @param modifier External modifiers.
 * @param canChat Whether the chat input is enabled.
 * @param focusRequester Optional focus requester attached to the text field.
 * @param enabled Whether the send button can be used.
 */
@Composable
fun ChatInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSendClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Whether the chat input is enabled.
    canChat: Boolean = true,
    focusRequester: FocusRequester? = null,
    // Whether the send button can be used.
    enabled: Boolean = true,
) {
    // Remembered across recompositions so the text colour tracks focus; it starts false, so the
    // unfocused colour shows until onFocusChanged reports focus.
    val focused = remember { mutableStateOf(false) }

    // Copied into a local val so the null check below smart-casts it to non-null for
    // Modifier.focusRequester.
    val requester = focusRequester
    // With no requester, the plain Modifier makes the later then() call add nothing, so the field
    // still builds without external focus control.
    val focusRequesterModifier = if (requester == null) {
        Modifier
    } else {
        Modifier.focusRequester(requester)
    }

    // imePadding is applied first, so the keyboard inset sits outside the 16 dp horizontal
    // padding; the rounded background is drawn after that padding and starts 16 dp in from each
    // side.
    Row(
        modifier
            .imePadding()
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(color = LocalColors.current.chatInputBackground, shape = RoundedCornerShape(24.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Chat input text.
        BasicTextField(
            value = value,
            onValueChange = remember(onValueChange) { { newValue: TextFieldValue -> onValueChange(newValue) } },
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .weight(1f)
                .background(color = Color.Transparent, shape = RectangleShape)
                .onFocusChanged { focused.value = it.isFocused }
                .then(focusRequesterModifier),
            enabled = canChat,
            textStyle = LocalTypography.current.bodyLarge.copy(
                color = if (focused.value) {
                    LocalColors.current.inputTextFocused
                } else {
                    LocalColors.current.inputTextUnfocused
                }
            ),
            maxLines = 6,
            cursorBrush = SolidColor(LocalColors.current.cursor),
            // Decoration box that shows the placeholder text while the text field is empty.
            decorationBox = { innerTextField ->
                Box(
                    Modifier.padding(end = 8.dp),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        if (value.text.isEmpty()) {
                            // Evaluated only while the text is empty; because innerTextField is
                            // drawn after it in the same TopStart box, the cursor appears over the
                            // placeholder's first character.
                            val placeholderText = if (canChat) {
                                stringResource(R.string.ai_companion_chat_input_placeholder)
                            } else {
                                stringResource(R.string.ai_companion_blocked_chat_input_placeholder)
                            }
                            Text(
                                placeholderText,
                                style = LocalTypography.current.bodyLarge,
                                color = if (canChat) {
                                    LocalColors.current.placeholderText
                                } else {
                                    LocalColors.current.placeholderTextBlocked
                                }
                            )
                        }
                        innerTextField()
                    },
                )
            }
        )
        // Example: with canChat and enabled both true, text of two spaces is blank and leaves the
        // button disabled, while "hi " enables it and onSendClick receives "hi " unchanged. The
        // field is not cleared here, so clearing after a send must come from the caller through
        // value.
        IconButton(
            modifier = Modifier.padding(8.dp).size(40.dp),
            onClick = { onSendClick(value.text) },
            enabled = canChat && enabled && !value.text.isBlank(),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = LocalColors.current.sendButtonContainer,
                disabledContainerColor = LocalColors.current.sendButtonDisabledContainer,
                contentColor = LocalColors.current.sendButtonContent,
                disabledContentColor = LocalColors.current.sendButtonDisabledContent
            )
        ) {
            // Tinted with the button's contentColor or disabledContentColor, following the enabled
            // state computed above.
            Icon(
                painter = painterResource(R.drawable.ic_send),
                contentDescription = null
            )
        }
    }
}
