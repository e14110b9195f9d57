package app.chat.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import buttons.BackButton
import com.jalvivo.workoutme.R

/** Leading content of the message list header: a back button. */
fun BackIconContent(onBackClick: () -> Unit): @Composable RowScope.() -> Unit = {
    BackButton(
        painterResource(R.drawable.ic_back_black),
        onBackClick,
    )
}
