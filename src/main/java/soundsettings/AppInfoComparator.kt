/*
 * Orders music app entries by the natural string order of their package names.
 */
package soundsettings

import java.util.Comparator

class AppInfoComparator : Comparator<MusicAppInfo> {

    override fun compare(o1: MusicAppInfo, o2: MusicAppInfo): Int {
        return compareValues(o1.app.packageName, o2.app.packageName)
    }
}
