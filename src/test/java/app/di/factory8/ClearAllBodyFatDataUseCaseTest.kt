/*
 * Checks that ClearAllBodyFatDataUseCase hands the request's Health Connect flag to the
 * repository's refreshBodyFat.
 */
package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import usecase.Result

class ClearAllBodyFatDataUseCaseTest {

    @Test
    fun clearingAllKeepsHealthConnectWhenTheRequestSaysSo() = runBlocking {
        // Holds the first argument of each repository call.
        val flags = mutableListOf<Any?>()
        // Records the Health Connect flag that clearing all body fat hands to the repository.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BodyCompositionRepository::class.java)) { _, method, args ->
            flags += args?.first()
            // Calling any repository method other than refreshBodyFat makes check throw, which
            // fails the test.
            check(method.name == "refreshBodyFat")
            Result.Success(Unit)
        } as BodyCompositionRepository

        ClearAllBodyFatDataUseCase(repository).execute(ClearAllBodyFatDataRequest(shouldDeleteFromHealthConnect = false))

        // Exactly one call is expected, carrying false.
        assertEquals(listOf<Any?>(false), flags)
    }
}
