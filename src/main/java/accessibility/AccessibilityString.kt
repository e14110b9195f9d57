package accessibility

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The content description form the fasting onboarding calls: the string resource [id]. */
@Composable
fun accessibilityString(@StringRes id: Int): String = accessibilityStringResource(id)
