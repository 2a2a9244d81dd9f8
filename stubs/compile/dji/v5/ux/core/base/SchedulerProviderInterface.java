// Stand-in for the DJI UX kit's SchedulerProviderInterface (the kit is not served by any registry):
// the schedulers that SchedulerProvider hands out when one is installed in place of its defaults.
package dji.v5.ux.core.base;

import io.reactivex.rxjava3.core.Scheduler;

public interface SchedulerProviderInterface {
    Scheduler io();

    Scheduler computation();

    Scheduler ui();
}
