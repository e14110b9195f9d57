package app.di16

class ServiceHolder {

    /**
     * Created on first read of value; later reads return the same instance.
     */
    val service: Lazy<CalorieTrackerRepositoryImpl> = lazy { CalorieTrackerRepositoryImpl() }
}
