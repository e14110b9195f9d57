package app.update

import xh1.b_2

/**
 * Holds a single manager instance and adds no behaviour of its own.
 */
class AppUpdateManagerHolder(val appUpdateManager: b_2)
