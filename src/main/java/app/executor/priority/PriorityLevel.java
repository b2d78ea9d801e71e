package app.executor.priority;

/**
 * A thread priority as android.os.Process takes it.
 */
public final class PriorityLevel {
    public final int level;

    public PriorityLevel(int level) {
        this.level = level;
    }
}
