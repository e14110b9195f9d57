/*
 * Builds the comments screen and its input bar. CommentsScreen draws a Scaffold only for a Loaded
 * state; the top bar and submit area share one remembered coroutine scope, and the list gets the
 * keyboard controller. CommentInput keeps the draft as local state and treats more than 500
 * characters as an error, which shows a red border and a fading warning and disables send. It
 * passes the text to onSubmit and then clears it. Its enabled flag moves focus and the software
 * keyboard through an effect keyed on that flag.
 */
package app.ui.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.user.mapping.Avatar
import avatarui.rememberAvatarPainter
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import com.jalvivo.workoutme.R
import images.AvatarImage
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import androidx.compose.ui.res.stringResource

/**
 * The draft lives only in remembered state here, so it is lost if this composable leaves
 * composition; callers see the text only through onSubmit.
 */
@Composable
fun CommentInput(
    onSubmit: (String) -> Unit,
    avatar: Avatar?,
    enabled: Boolean,
    modifier: Modifier
) {
    // Held as TextFieldValue so cursor and selection survive recomposition; submitting clears
    // it.
    val text = remember { mutableStateOf(TextFieldValue()) }
    // Nullable: the show and hide calls below are skipped when no controller is available.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the TextField across recompositions;
    // requestFocus in the effect depends on that attachment.
    val focusRequester = remember { FocusRequester() }
    // Keeps the input above the software keyboard
    val imeBottomPadding by animateDpAsState(
        WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    )
    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .padding(bottom = imeBottomPadding)
    ) {
        Row(
            modifier = Modifier.testTag("commentTextField"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-null avatar is painted at size 40 with the subtitle style, and a null avatar
            // falls back to the placeholder drawable. Even so, isPlaceholder below is true only
            // for Avatar.Placeholder and not for null.
            val painter = avatar?.let {
                rememberAvatarPainter(it, 40, AppTheme.typography.subtitle)
            } ?: painterResource(R.drawable.image_placeholder)
            AvatarImage(
                painter = painter,
                isPlaceholder = avatar is Avatar.Placeholder,
                contentDescription = "User avatar",
                size = 40.dp,
                borderColor = AppTheme.colors.outline,
                placeholderColor = AppTheme.colors.outline,
                borderWidth = 1.dp
            )
            Spacer(modifier = Modifier.width(8.dp))
            // More than 500 characters is an error: 500 characters passes, while 501 sets isError
            // and turns the border red.
            val isMaxLengthExceeded =
                text.value.text.length > 500
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .border(
                        1.dp,
                        if (text.value.text.length <= 500) Color.Transparent else AppTheme.colors.error,
                        RoundedCornerShape(24.dp)
                    ),
                readOnly = false,
                textStyle = AppTheme.typography.body,
                placeholder = { Text(text = stringResource(R.string.write_comment_hint)) },
                isError = isMaxLengthExceeded,
                maxLines = 5,
                shape = RoundedCornerShape(24.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = AppTheme.colors.textPrimary,
                    focusedContainerColor = AppTheme.colors.surface,
                    unfocusedContainerColor = AppTheme.colors.surface,
                    errorContainerColor = AppTheme.colors.surface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
            // Keyed on enabled, so it runs on first composition and again each time the flag
            // flips. True focuses the field and then shows the keyboard; false hides the keyboard.
            // The field itself stays editable either way.
            LaunchedEffect(enabled) {
                if (enabled) {
                    focusRequester.requestFocus()
                    softwareKeyboardController?.show()
                } else {
                    softwareKeyboardController?.hide()
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Blank drafts, including whitespace-only ones, and drafts over 500 characters disable
            // sending: three spaces give false, while 500 letters give true.
            val maySendComment =
                text.value.text.isNotBlank() &&
                        text.value.text.length <= 500
            // The untrimmed text goes to onSubmit first. The field then resets to an empty
            // TextFieldValue, which also moves the cursor back to the start.
            SendButton(
                modifier = Modifier.size(40.dp),
                onClick = {
                    onSubmit(
                        text.value.text
                    )
                    text.value = TextFieldValue()
                },
                enabled = maySendComment
            )
        }
        // Recomputed at column scope because the Row's value is not visible here. Both use the
        // same 500 threshold, so the warning fades in exactly when the border turns red.
        val isMaxLengthExceeded =
            text.value.text.length > 500
        AnimatedVisibility(
            visible = isMaxLengthExceeded,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = stringResource(R.string.text_is_too_long_warning)
            )
        }
    }
}

/**
 * One coroutine scope is remembered here and shared by the top bar and submit content, so jobs
 * they launch are cancelled when this screen leaves composition.
 */
@Composable
fun CommentsScreen(
    viewState: CommentsState,
    callSource: CommentsCallSource
) {
    val scope = rememberCoroutineScope()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Any state other than Loaded renders nothing, not even the bars or the input.
    if (viewState is CommentsState.Loaded) {
        // The Scaffold's inner padding is passed to the list so rows are not covered by the top
        // and bottom bars.
        Scaffold(
            topBar = { CommentsTopBar(viewState, scope) },
            bottomBar = { CommentsSubmitContent(viewState, callSource, scope) },
            content = {
                CommentsList(
                    state = viewState,
                    keyboardController = softwareKeyboardController,
                    paddingValues = it
                )
            },
            containerColor = LocalAppColors.current.surface
        )
    }
}

/**
 * Colors come from the local app palette. When disabled, the container is onSurface at 5% alpha
 * and the content uses textDisabled. The button body comes from
 * CommentsComposables.previewCommentsContent.
 */
@Composable
fun SendButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.onPrimary,
            disabledContainerColor = colors.onSurface.copy(alpha = 0.05f),
            disabledContentColor = colors.textDisabled
        ),
        content = CommentsComposables.previewCommentsContent
    )
}
