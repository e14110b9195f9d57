package app.trainings

internal object TrainingsComposables {
    /**
     * Each value is built once when the object loads and is exposed as a static field.
     */
    @JvmField
    val trainingsHeaderLambda0 = androidx.compose.runtime.internal.composableLambdaInstance(-1127260464, false, AiFeedbackBannerDefaults(0))
    @JvmField
    val trainingsHeaderLambda1 = androidx.compose.runtime.internal.composableLambdaInstance(1881050169, false, ConsentsViewModel())
    @JvmField
    val trainingsHeaderLambda2 = androidx.compose.runtime.internal.composableLambdaInstance(-1264084840, false, ComposeBlockComposables())
    @JvmField
    val trainingsHeaderLambda3 = androidx.compose.runtime.internal.composableLambdaInstance(-135945753, false, BodyFatDataMiddlewareImpl())
}
