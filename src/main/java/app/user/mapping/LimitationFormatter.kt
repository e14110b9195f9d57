package app.user.mapping

import com.jalvivo.obvibex.domainuser.models.EltaLio

class LimitationFormatter : (EltaLio) -> String {
    /**
     * No else branch, so a new EltaLio value must be added here to compile.
     */
    override fun invoke(limitation: EltaLio): String = when (limitation) {
        EltaLio.None -> "none"
        EltaLio.Back -> "back"
        // Joints is reported as "knee".
        EltaLio.Joints -> "knee"
        // Several limitations share one label, so a label cannot be mapped back.
        EltaLio.Shoulders -> "mobility"
        EltaLio.Legs -> "mobility"
        EltaLio.Neck -> "mobility"
        EltaLio.Frequent -> "recovery"
        EltaLio.Medical -> "recovery"
        EltaLio.Hand -> "recovery"
        EltaLio.Prenatal -> "prenatal"
        EltaLio.Postnatal -> "postnatal"
        EltaLio.GlStatus1 -> "gl_status1"
        EltaLio.GlStatus2 -> "gl_status2"
        EltaLio.Other -> "other"
    }
}
