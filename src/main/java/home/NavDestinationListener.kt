/*
 * Reacts to each navigation destination change on the home activity. It sets the system bar
 * appearance for the new screen. While the app is still loading, it replaces a layered window
 * background with the primary background color. Last, it reports the new destination to the view
 * model as a navigation action.
 */
package home

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation7.toDestinationState
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.workoutme.R

internal class NavDestinationListener(private val activity: HomeActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // isLightTheme is true for every destination except the four IDs listed, which get the
        // non-light bar appearance.
        val isLightTheme = destination.id.let { id ->
            id != R.id.fragmentCalorieTrackerGalleryPreview &&
                id != R.id.fragmentCalorieTrackerBarcodeScanner &&
                id != R.id.fragmentProfilePhotoPreview &&
                id != R.id.fragmentCalorieTrackerBraleRo
        }

        // Status and navigation bars both take the same flag, so they always switch together.
        val insetsController = WindowCompat.getInsetsController(
            activity.window, activity.window.decorView
        )
        insetsController.isAppearanceLightStatusBars = isLightTheme
        insetsController.isAppearanceLightNavigationBars = isLightTheme

        // The swap runs only while loading and only while the decor background is still a
        // LayerDrawable. Once replaced by the color, later changes skip it.
        if (activity.homeViewModel.isLoading.value &&
            activity.window.decorView.background is LayerDrawable
        ) {
            activity.window.setBackgroundDrawableResource(R.color.backgroundPrimary)
        }

        // Dispatched on every destination change, whatever the theme and background branches
        // decided.
        activity.homeViewModel.dispatch(
            NavigationAction.DestinationChanged(
                destination = destination.toDestinationState(arguments)
            )
        )
    }
}
