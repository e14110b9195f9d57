package appbar

/** The top bar style the macros edit screen names: the toolbar's style. */
typealias TopAppBarStyle = toolbar.ToolbarStyle
