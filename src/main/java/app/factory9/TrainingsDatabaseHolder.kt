/*
 * Holds a TrainingsDatabase reference, exposed publicly, and adds no further behavior.
 */
package app.factory9

import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase

public class TrainingsDatabaseHolder(public val database: TrainingsDatabase)
