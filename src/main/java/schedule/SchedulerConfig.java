package schedule;

import java.util.Set;

/**
 * When a job is scheduled: its delay, the most it may be delayed, and its flags.
 */
public class SchedulerConfig {

    /**
     * Both times share one unit, chosen by the caller; flags is kept, not copied.
     */
    public final long delta;

    public final long maxAllowedDelay;

    public final Set<?> flags;

    public SchedulerConfig(long delta, long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

}
