package diagnostics

import dd.u_2
import ld.e0_2
import ld.l1_2
import ld.n1_2
import ld.n_2
import ld.v_2

object DiagnosticsDump {

    val TAG: String = u_2.g("DiagnosticsWrkr")

    fun dump(
        arcTail: v_2,
        myScaleEventState: n1_2,
        composeBlockComposables: n_2,
        workSpecs: List<e0_2>
    ): String {
        // Column order here must match the append order below. Each row starts with a newline, so
        // an empty workSpecs list returns only this header.
        val builder = StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")

        for (workSpec in workSpecs) {
            val classId = l1_2.a(workSpec)
            val id = workSpec.a
            val jobInfo = composeBlockComposables.c(classId)
            // When no job info is found, this is null and the row shows "null" under Job Id.
            val jobId = jobInfo?.c
            val namesString = arcTail.a(id).joinToString(separator = ",")
            val tagsString = myScaleEventState.d(id).joinToString(separator = ",")
            builder
                .append("\n").append(id).append("\t ")
                .append(workSpec.c).append("\t ")
                .append(jobId).append("\t ")
                .append(workSpec.b.name).append("\t ")
                .append(namesString).append("\t ")
                .append(tagsString).append('\t')
        }

        return builder.toString()
    }
}
