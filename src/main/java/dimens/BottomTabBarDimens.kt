package dimens

/** Height of the bottom tab bar's row, in dp (the navigation bar inset comes on top). */
const val BOTTOM_TAB_BAR_HEIGHT = 56
