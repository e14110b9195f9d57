package theme

/**
 * The colour palette of the current theme under the name the home gym stories read it by: the
 * app's colours local (app.theme.colorsLocal).
 */
val LocalColorPalette = app.theme.colorsLocal
