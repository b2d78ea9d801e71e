/*
 * Tests TaskRecorder's listeners and the messages of the failure types. A local TaskPoller maps
 * the listeners' requests onto a four-slot queue. A blocking request with a negative timeout waits
 * with take, a blocking request with a timeout polls for that many milliseconds, and a
 * non-blocking request polls once. A background thread puts a task after 100 ms, so the barrier's
 * wait can be timed.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class TaskRecorderTest {
    private final BlockingQueue<Function0<Unit>> queue = new ArrayBlockingQueue<>(4);
    private final TaskPoller<Function0<Unit>> poller = (block, timeout) ->
            block ? (timeout < 0 ? queue.take() : queue.poll(timeout, TimeUnit.MILLISECONDS)) : queue.poll();

    @Test
    public void barrierWaitsForTaskAndDelaySleepsWhenIdle() throws Exception {
        TaskRecorder recorder = new TaskRecorder();
        recorder.addBarrier();
        recorder.addDelay(50);
        // Each add call appends one listener in call order, so index 0 is the barrier and index 1
        // is the delay.
        assertEquals(2, recorder.listeners.size());

        Function0<Unit> task = () -> Unit.INSTANCE;
        new Thread(() -> {
            try {
                Thread.sleep(100);
                queue.put(task);
            } catch (InterruptedException ignored) {
            }
        }).start();
        long start = System.nanoTime();
        assertEquals(task, recorder.listeners.get(0).start(poller).get());
        // The 90 ms floor sits 10 ms under the producer's 100 ms sleep. It leaves room for timer
        // slack while still proving the barrier blocked until the task arrived.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(90));

        start = System.nanoTime();
        // With the queue empty, the 50 ms delay listener waits and returns null. The 45 ms floor
        // allows for timer slack.
        assertNull(recorder.listeners.get(1).start(poller).get());
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(45));

        queue.put(task);
        start = System.nanoTime();
        // With a task already queued, the delay listener returns it in under 45 ms, so it only
        // sleeps when idle.
        assertEquals(task, recorder.listeners.get(1).start(poller).get());
        assertTrue(System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(45));
    }

    @Test
    public void failuresKeepOrDropTheirMessageByFlag() {
        assertEquals("null", new ResultError(null).getMessage());
        assertNull(new TimeoutFailure().getMessage());
        // The last argument decides what survives. With 0 the TaskFailure message is null, with 2
        // the TaskException keeps "kept", and with 3 the cause is null.
        assertNull(new TaskFailure("lost", null, 0).getMessage());
        assertEquals("kept", new TaskException("kept", null, 2).getMessage());
        assertNull(new TaskException("dropped", new Exception(), 3).getCause());
    }
}
