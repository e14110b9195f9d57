package ui.toolbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Poll
import app.theme.colorsLocal as LocalColors

/**
 * Uses the Material Icon, unlike closeIcon, which uses Material3; the null description marks it
 * decorative.
 */
val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back_black),
        contentDescription = null,
        tint = LocalColors.current.valueB,
    )
}

// Callback that ignores both the poll and the text it receives.
val ignorePollText: (Poll, String) -> Unit = { _, _ -> }
