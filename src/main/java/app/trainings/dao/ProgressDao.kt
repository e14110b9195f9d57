package app.trainings.dao

/** The DAO behind TrainingsDatabase.trainingDao(); CollectionsDaoImpl implements it. */
interface ProgressDao
