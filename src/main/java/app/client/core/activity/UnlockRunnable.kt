package app.client.core.activity

import com.honeywell.operate.views.LockSlider

/** Confirms a slide that reached the end: the slider becomes Unlocked and tells its listener. */
class UnlockRunnable(private val slider: LockSlider) : Runnable {
    override fun run() {
        slider.state = LockSlider.LockState.Unlocked
    }
}
