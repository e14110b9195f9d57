package keyboard

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable

/** Whether the soft keyboard is shown (written from the AI chat screen). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun isKeyboardVisible(): Boolean = WindowInsets.isImeVisible
