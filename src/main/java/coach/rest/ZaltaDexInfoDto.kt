package coach.rest

import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexDetailsModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel

/**
 * The user's coaches as the coach service lists them: one progress row per coach, each with the
 * coach's details (chat and tips), which the coach screens read.
 */
typealias ZaltaDexInfoDto = List<ZaltaDexProgressModel<ZaltaDexDetailsModel>>
