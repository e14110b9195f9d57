package com.jalvivo.obvibex.di.modules

import android.app.Activity

/**
 * The countdown screen that its component is built for.
 */
class CountdownModule(val activity: Activity)
