/*
 * Posts a discount reminder notification for users who have no purchases. createWork reads the
 * purchase state. NoPurchases runs the notification step, while any other state completes without
 * doing anything. An error upstream also falls back to the notification step. The work ends as
 * success unless that fallback itself fails.
 */
package com.jalvivo.obvibex.onboarding.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.common.injection.utils.WorkerFactory
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchases.interactor.GetPurchaseStateUseCase
import com.jalvivo.obvibex.domainuser.interactor.GetUserUseCase
import com.jalvivo.obvibex.domain.core.utils.preferences.Preferences
import com.jalvivo.obvibex.pushes.service.NotificationsHelper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider

class LocalPushDiscountReminderWorker(
    private val notificationsHelper: NotificationsHelper,
    private val getSubscriptionStateUseCase: GetPurchaseStateUseCase,
    private val getUserUserUseCase: GetUserUseCase,
    private val preferences: Preferences,
    context: Context,
    workerParameters: WorkerParameters,
) : RxWorker(context, workerParameters) {

    /**
     * The use cases and preferences are held directly, but NotificationsHelper is resolved from
     * its Provider separately for each worker in create.
     */
    class Factory(
        private val getSubscriptionStateUseCase: GetPurchaseStateUseCase,
        private val getUserUserUseCase: GetUserUseCase,
        private val notificationsHelper: Provider<NotificationsHelper>,
        private val preferences: Preferences
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return LocalPushDiscountReminderWorker(
                getSubscriptionStateUseCase = getSubscriptionStateUseCase,
                getUserUserUseCase = getUserUserUseCase,
                notificationsHelper = notificationsHelper.get(),
                preferences = preferences,
                context = appContext,
                workerParameters = params
            )
        }
    }

    override fun createWork(): Single<Result> =
        getSubscriptionStateUseCase.get()
            .flatMapCompletable { if (it is PurchaseState.NoPurchases) createNotificationCompletable() else Completable.complete() }
            .onErrorResumeNext { createNotificationCompletable() }
            .toSingle { Result.success() }

    /**
     * The user from getUserUserUseCase is not passed on: map calls
     * DiscountReminderDataMapper.create only after a user is emitted, and ignoreElement keeps just
     * the completion or the error.
     */
    private fun createNotificationCompletable(): Completable = getUserUserUseCase.get()
        .map {
            DiscountReminderDataMapper.create(
                notificationsHelper = notificationsHelper,
                preferences = preferences,
                context = applicationContext
            )
        }.ignoreElement()
}
