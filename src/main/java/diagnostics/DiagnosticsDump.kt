/*
 * Renders WorkManager work specs as a tab-separated text table with one header row. Each spec then
 * gets one row with its id, worker class name, system job id, state, unique names and tags. Job
 * ids come from SystemIdInfoDao, keyed by the spec's generational id. Names and tags come from
 * their DAOs, keyed by the plain id. An empty list yields only the header.
 */
package diagnostics

import androidx.work.Logger
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTagDao
import androidx.work.impl.model.generationalId

object DiagnosticsDump {

    val TAG: String = Logger.tagWithPrefix("DiagnosticsWrkr")

    fun dump(
        arcTail: WorkNameDao,
        myScaleEventState: WorkTagDao,
        composeBlockComposables: SystemIdInfoDao,
        workSpecs: List<WorkSpec>
    ): String {
        val builder = StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")

        for (workSpec in workSpecs) {
            val classId = workSpec.generationalId()
            val id = workSpec.id
            val jobInfo = composeBlockComposables.getSystemIdInfo(classId)
            // jobId is null when no system id is stored, and the builder then writes the text null
            // in that column.
            val jobId = jobInfo?.systemId
            val namesString = arcTail.getNamesForWorkSpecId(id).joinToString(separator = ",")
            val tagsString = myScaleEventState.getTagsForWorkSpecId(id).joinToString(separator = ",")
            builder
                .append("\n").append(id).append("\t ")
                .append(workSpec.workerClassName).append("\t ")
                .append(jobId).append("\t ")
                .append(workSpec.state.name).append("\t ")
                .append(namesString).append("\t ")
                .append(tagsString).append('\t')
        }

        return builder.toString()
    }
}
