/*
 * Records barrier and delay requests as starter objects, appending to a public list in call order,
 * with repeats kept.
 */
package app.executor;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TaskRecorder implements TaskListener {
    public final ArrayList<TaskStarter<Function0<Unit>>> listeners = new ArrayList<>();

    @Override // app.executor.TaskListener
    public void addBarrier() {
        this.listeners.add(new BarrierStarter());
    }

    @Override // app.executor.TaskListener
    public void addDelay(int delayMs) {
        // The delay is passed on unchanged, with no range check here.
        this.listeners.add(new DelayStarter(delayMs));
    }
}
