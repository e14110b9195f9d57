package cache.api

interface RequestSender {

    /**
     * The result type carries no payload beyond its outcome.
     */
    suspend fun send(
        email: String,
        mobileNumber: Double,
        deviceId: String,
        requestType: Long
    ): ForgotPasswordResult<Unit>
}
