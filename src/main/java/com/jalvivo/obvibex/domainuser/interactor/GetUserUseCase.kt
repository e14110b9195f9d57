/*
 * Gives the user through an Rx Single, which emits once or fails.
 */
package com.jalvivo.obvibex.domainuser.interactor

import io.reactivex.Single
import user.User2

/**
 * The signed-in user.
 */
interface GetUserUseCase {

    fun get(): Single<User2>
}
