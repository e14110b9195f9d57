package app.trainings.dao

/** The DAO behind TrainingsDatabase.workoutDao(); WorkoutProgressDaoImpl implements it. */
interface DistanceDao
