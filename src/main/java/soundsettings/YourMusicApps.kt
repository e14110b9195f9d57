/*
 * Holds the list of the user's music apps, whose element type ArrayList<*> leaves unchecked.
 */
package soundsettings

data class YourMusicApps(
    val apps: ArrayList<*>,
)
