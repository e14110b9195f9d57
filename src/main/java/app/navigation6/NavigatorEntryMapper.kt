package app.navigation6

import androidx.navigation.fragment.FragmentNavigator
import app.regex.c0_2
import app.navigation6.e_2

class NavigatorEntryMapper(
    private val navigator: FragmentNavigator
): (c0_2) -> Any {
    /**
     * Each call builds a new e_2 from this navigator and the entry.
     */
    override fun invoke(entry: c0_2): Any = e_2(
        navigator,
        entry
    )
}
