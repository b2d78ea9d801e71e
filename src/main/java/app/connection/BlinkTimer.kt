/*
 * Flips a flag every 500 ms and emits each new value to subscribers of the subject.
 */
package app.connection

import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask

class BlinkTimer {
    private var blinkOn = false
    val blinkSubject = PublishSubject.create<Boolean>()

    init {
        // Non-daemon timer; the first tick runs immediately, so the first value emitted is true.
        Timer("blinkTimer", false).scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                blinkOn = !blinkOn
                blinkSubject.onNext(blinkOn)
            }
        }, 0, 500)
    }
}
