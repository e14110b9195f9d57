package sharing

import sharingstatus.ScreenSharingStatus

/** Whether the screen can be shared now (written from its caller, the loaded workout preview). */
data class ScreenSharingAvailability(val status: ScreenSharingStatus)
