package app.capture

import app.compose.draw.ScreenDimension

/** The reference screen height for the scanner's capture controls (the scanner screen's own reference height). */
val CaptureDimensions = ScreenDimension.ScreenHeight(749)
