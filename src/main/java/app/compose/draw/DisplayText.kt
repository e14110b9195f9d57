package app.compose.draw

/** A battery level as the band screen shows it ("80%"). Written from its caller. */
fun displayText(percent: Int): String = "$percent%"
