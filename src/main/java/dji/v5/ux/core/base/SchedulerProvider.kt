package dji.v5.ux.core.base

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object SchedulerProvider{

        /**
         * Volatile so that an override set on one thread is seen by others. Null selects the
         * RxJava and Android defaults.
         */
        @JvmStatic
        @Volatile
        var scheduler: SchedulerProviderInterface? = null


        /**
         * Get a [Scheduler] for running the subscribed Observables.

         * @return Scheduler configured with I/O-bound tasks.
         */
        @JvmStatic
         fun io(): Scheduler {
            // The field is read on every call, so swapping it affects only later calls.
            return scheduler?.io() ?: Schedulers.io()
        }

        /**
         * Get a [Scheduler] for running the subscribed Observables.

         * @return Scheduler configured with CPU-bound tasks.
         */
        @JvmStatic
         fun computation(): Scheduler {
            return scheduler?.computation() ?: Schedulers.computation()
        }

        /**
         * Get a [Scheduler] for running the subscribed Observables.

         * @return Scheduler configured with the UI thread.
         */
        @JvmStatic
         fun ui(): Scheduler {
            return scheduler?.ui() ?: AndroidSchedulers.mainThread()
        }

}
