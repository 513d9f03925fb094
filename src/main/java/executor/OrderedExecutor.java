/*
 * Runs tasks one at a time on a shared ExecutorService. Each task is queued inside a wrapper whose
 * finally submits the next task when it ends, even if it throws. active marks whether a task is in
 * flight.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs its tasks on the service one at a time, in the order they were given.
 */
public class OrderedExecutor implements Executor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final ExecutorService service;
    private Runnable active;

    public OrderedExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // Only when nothing is running does execute start the chain; otherwise the running task's
        // finally picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            service.execute(active);
        }
    }

}
