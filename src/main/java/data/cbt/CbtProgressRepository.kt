package data.cbt

import app.progress.model.CbtProgressEntity
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase

/**
 * The stored CBT progress: its database, and all chapter, page, question, scale and selection
 * states read at once.
 */
interface CbtProgressRepository {
    val database: BraroRioDatabase

    suspend fun getCbtProgress(): CbtProgressEntity
}
