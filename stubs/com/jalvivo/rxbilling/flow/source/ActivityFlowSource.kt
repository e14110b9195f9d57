// Stand-in for the rxbilling library's flow source (outside billing service): the activity a purchase flow starts from.
package com.jalvivo.rxbilling.flow.source

import android.app.Activity

class ActivityFlowSource(val activity: Activity)
