package app.analytics3

/**
 * One shared instance, reused by every user-properties update.
 */
object SensorPropertiesHolder {
    val switchingFunction = SwitchingFunction2()
}
