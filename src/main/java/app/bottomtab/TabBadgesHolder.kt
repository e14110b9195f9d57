/*
 * Takes a badges factory as its only dependency and declares no members.
 */
package app.bottomtab

class TabBadgesHolder(
    private val badgesFactory: BottomTabBadgesFactory,
)
