package com.jalvivo.obvibex.data.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the older screens observe and work on: the main thread for what reaches the
 * views, the io pool for the work behind them.
 */
object AppSchedulers {

    /** The schedulers themselves, for callers that reach them through an instance. */
    @JvmStatic
    val instance: AppSchedulers get() = this

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
