package tasks;

import java.util.concurrent.Executor;

import android.os.Handler;

import app.bridge.TaggedHolder;

/**
 * Runs each task on the thread of the holder's handler (its secondary).
 */
public class OnThreadHandoffExecutor implements Executor {

    private final TaggedHolder holder;

    public OnThreadHandoffExecutor(TaggedHolder holder, int kind) {
        this.holder = holder;
    }

    /**
     * Posts the task and returns at once; it runs later on that handler's looper.
     */
    @Override
    public void execute(Runnable task) {
        ((Handler) holder.getSecondary()).post(task);
    }

}
