/*
 * Turns each EltaLio value into a short lowercase label. Because it is a Function1, it can be
 * passed straight to joinToString as a transform.
 */
package app.usermapping

import com.jalvivo.obvibex.domainuser.models.EltaLio

public class EltaLioLabelMapper :
    Function1<EltaLio, String> {
    override fun invoke(limitation: EltaLio): String {
        return when (limitation) {
            EltaLio.NONE -> "none"
            EltaLio.BACK_PAIN -> "back"
            EltaLio.KNEE_PAIN -> "knee"
            // Three values share one label here, and three others share the label below, so a
            // label cannot be turned back into a single value.
            EltaLio.LIMITED_MOBILITY,
            EltaLio.PROSTHETICS_LEGS,
            EltaLio.PROSTHETICS_ARMS,
            -> "mobility"
            EltaLio.MENISCUS_RECOVERY,
            EltaLio.ANKLE_SPRAIN_RECOVERY,
            EltaLio.CAST_REMOVING_RECOVERY,
            -> "recovery"
            EltaLio.PRENATAL -> "prenatal"
            EltaLio.POSTNATAL -> "postnatal"
            EltaLio.OTHER -> "other"
            EltaLio.DIABETES_TYPE_1 -> "gl_status1"
            EltaLio.DIABETES_TYPE_2 -> "gl_status2"
        }
    }
}
