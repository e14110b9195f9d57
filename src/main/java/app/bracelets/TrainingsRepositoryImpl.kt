package app.bracelets

/** Built by TrainingsRepositoryImplFactory and handed to LoginToDeviceUseCase, which reads no member. */
class TrainingsRepositoryImpl
