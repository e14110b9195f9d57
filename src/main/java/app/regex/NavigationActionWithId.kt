package app.regex

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action given by its id alone, without arguments.
 */
data class NavigationActionWithId(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
