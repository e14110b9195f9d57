package soltebex

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R

/** The locked plan's illustration (written from its caller). */
@Composable
fun UnlockYourPlanIllustration() {
    Image(painter = painterResource(R.drawable.img_unlock_your_plan), contentDescription = null)
}
