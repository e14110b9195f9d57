package app.stories.state

/** The welcome row in the form the period tracker's welcome page builds it: its [iconRes] and [title]. */
internal fun WelcomePageInfoItem(iconRes: Int, title: String) = WelcomePageInfoItem(icon = iconRes, text = title)
