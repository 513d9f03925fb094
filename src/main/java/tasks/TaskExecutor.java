package tasks;

/**
 * Marks a holder of the executors that tasks run on.
 */
public interface TaskExecutor {
}
