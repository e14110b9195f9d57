package app.trainings.dao

/** The DAO behind TrainingsDatabase.exerciseDao(); TrainingsDaoImpl implements it. */
interface TrainingDao
