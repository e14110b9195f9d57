package app.factories3

import redux.UiEffect

/**
 * Compared by value; action is typed Nothing?, so it is always null.
 */
data class TextSnackbar(
    val title: String? = null,
    val icon: Int? = null,
    val description: String? = null,
    val action: Nothing? = null,
    val onActionPerformed: UnitSupplier = UnitSupplier(),
    val duration: Int? = null,
) : UiEffect {

    /** A snackbar with an icon and one line of text. */
    constructor(icon: Int?, text: String) : this(title = text, icon = icon)

    /** A snackbar with an icon, its lead line and, where given, a trailing line below it. */
    constructor(lead: String, icon: Int?, trailText: String? = null) : this(title = lead, icon = icon, description = trailText)

    /** The icon first, then the title and the description, as the onboarding's consent errors give them. */
    constructor(iconRes: Int?, titleText: String, descriptionText: String?) : this(title = titleText, icon = iconRes, description = descriptionText)
}
