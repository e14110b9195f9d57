package app.util2

import android.content.Context
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.jalvivo.workoutme.R

/** The custom tab's toolbar takes the app's primary background colour. */
fun CustomTabsIntent.Builder.applyColors(context: Context): CustomTabsIntent.Builder =
    setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.backgroundPrimary))
            .build()
    )

/** The custom tab slides in from the right and slides back out to the right on close. */
fun CustomTabsIntent.Builder.applyAnimations(context: Context): CustomTabsIntent.Builder =
    setStartAnimations(context, R.anim.enter_from_right, R.anim.exit_to_left)
        .setExitAnimations(context, R.anim.enter_from_left, R.anim.exit_to_right)
