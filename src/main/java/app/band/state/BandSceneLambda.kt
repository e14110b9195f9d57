package app.band.state

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R

// Icon shown on the send action.
val sendIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_send),
        contentDescription = "Send",
    )
}
