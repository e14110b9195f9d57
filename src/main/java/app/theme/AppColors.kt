package app.theme

/** The theme's colours ([colorsLocal]'s type), under the name the compiled-form list items read them by. */
typealias AppColors = app.ui.color.AppColors
