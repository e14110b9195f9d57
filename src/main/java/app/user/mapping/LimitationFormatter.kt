package app.user.mapping

import com.jalvivo.obvibex.domainuser.models.EltaLio

class LimitationFormatter : (EltaLio) -> String {
    /**
     * No else branch, so a new EltaLio value must be added here to compile.
     */
    override fun invoke(limitation: EltaLio): String = when (limitation) {
        EltaLio.NONE -> "none"
        EltaLio.BACK_PAIN -> "back"
        // Knee pain is reported as "knee".
        EltaLio.KNEE_PAIN -> "knee"
        // Several limitations share one label, so a label cannot be mapped back.
        EltaLio.LIMITED_MOBILITY -> "mobility"
        EltaLio.PROSTHETICS_ARMS -> "mobility"
        EltaLio.PROSTHETICS_LEGS -> "mobility"
        EltaLio.MENISCUS_RECOVERY -> "recovery"
        EltaLio.ANKLE_SPRAIN_RECOVERY -> "recovery"
        EltaLio.CAST_REMOVING_RECOVERY -> "recovery"
        EltaLio.PRENATAL -> "prenatal"
        EltaLio.POSTNATAL -> "postnatal"
        EltaLio.DIABETES_TYPE_1 -> "gl_status1"
        EltaLio.DIABETES_TYPE_2 -> "gl_status2"
        EltaLio.OTHER -> "other"
    }
}
