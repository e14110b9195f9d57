/*
 * Takes a preferences store as its only constructor dependency and declares no members.
 */
package app.bottomtab

import app.dalnolor.prefs.DalnoLorPrefs

class BottomTabBadgesFactory(private val preferences: DalnoLorPrefs)
