package bodytype

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment

/** Compose content shown by [BodyTypeFragment]. */
fun BodyTypeLambda(fragment: BodyTypeFragment): @Composable () -> Unit = {
    BodyTypeScreen(viewModel = fragment.viewModel)
}
