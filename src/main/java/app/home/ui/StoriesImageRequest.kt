package app.home.ui

import coil.request.ImageRequest

/**
 * The settings every stories workout image loads with (written from its caller, the done page's workout card, whose
 * comment says the shared defaults go on before build()): a crossfade, as the stories' other remote images load.
 */
fun applyImageRequestDefaults(builder: ImageRequest.Builder): ImageRequest.Builder = builder.crossfade(true)
