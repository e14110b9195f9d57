/*
 * Holds the list of other music apps, whose element type ArrayList<*> leaves unchecked.
 */
package soundsettings

data class OtherMusicApps(
    val apps: ArrayList<*>,
)
