/*
 * A horizontal slide-to-unlock control built from three child views: a rounded track, a round
 * thumb and a tint-filtered icon laid over the thumb. Touch events move thumbPositionX, and each
 * move calls requestLayout so that onLayout clamps the position and places the thumb and icon. On
 * release past unlockPositionRatio of the travel, the thumb snaps to the end and an UnlockRunnable
 * is posted after confirmationDelay; otherwise the thumb springs back and state returns to Locked.
 * Every state change is passed to a weakly held listener.
 */
package com.honeywell.operate.views

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.client.core.activity.UnlockRunnable
import com.honeywell.operate.R
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class LockSlider(context: Context, attributeSet: AttributeSet) : ViewGroup(context, attributeSet), View.OnTouchListener {
    val trackView = View(context)
    val trackViewBackground: GradientDrawable = GradientDrawable()
    val thumbView = View(context)
    val thumbViewBackground: GradientDrawable = GradientDrawable()
    var thumbImageView = ImageView(context)
    /**
     * Desired left edge of the thumb in pixels; onLayout clamps it, so touch handlers may store
     * out-of-range values.
     */
    var thumbPositionX = 0f
    /**
     * Starts at Float.MAX_VALUE so nothing is clamped from above until the first onLayout sets the
     * real limit.
     */
    var maxThumbPositionX = Float.MAX_VALUE
    /**
     * Touch x of the ACTION_DOWN that grabbed the thumb; drag offsets are measured from it.
     */
    var touchOriginX = 0f
    val trackPadding: Float
    val unlockPositionRatio = 0.75
    val confirmationDelay = 200L

    /**
     * Held weakly, so the caller must keep its own strong reference or notifications stop once the
     * listener is collected.
     */
    var onStateChangedListener: WeakReference<OnStateChangedListener>? = null

    enum class LockState {
        Locked, Unlocking, Unlocked
    }
    interface OnStateChangedListener {
        fun onStateChanged(state: LockState)
    }
    /**
     * The setter notifies the listener on every assignment, including one that repeats the current
     * value.
     */
    var state: LockState = LockState.Locked
        set(value) {
            field = value
            onStateChangedListener?.get()?.onStateChanged(value)
        }

    init {
        trackPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        // The CHANGING transition is switched off after each layout and switched back on only by
        // enableLayoutTransition, so drags follow the finger while snaps and spring-backs animate.
        layoutTransition = LayoutTransition()
        trackViewBackground.setColor(resources.getColor(R.color.lockSliderTrackColor, null))
        trackView.background = trackViewBackground
        addView(trackView)
        thumbViewBackground.setColor(resources.getColor(R.color.lockSliderThumbColor, null))
        thumbView.background = thumbViewBackground
        addView(thumbView)
        thumbImageView.setImageDrawable(resources.getDrawable(R.drawable.confirm, null))
        thumbImageView.scaleType = ImageView.ScaleType.CENTER
        thumbImageView.setColorFilter(resources.getColor(R.color.lockSliderThumbTintColor, null))
        addView(thumbImageView)
        setOnTouchListener(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val w = r - l
        val h = b - t
        // With w=300, h=60 and padding 4, the limit is 244 and the thumb diameter is 52, so at the
        // limit the thumb's right edge is 296, which is 4 px inside the track.
        maxThumbPositionX = (w - h) + trackPadding
        // Keeps an unlocked thumb pinned to the end across later re-layouts.
        if (state == LockState.Unlocked) {
            thumbPositionX = maxThumbPositionX
        }
        trackView.layout(0, 0, w, h)
        trackViewBackground.cornerRadius = (h / 2).toFloat()
        val buttonDiameter = h - (2 * trackPadding)
        val position = min(max(thumbPositionX, trackPadding), maxThumbPositionX)
        val left = position.toInt()
        val top = trackPadding.toInt()
        val right = (position + buttonDiameter).toInt()
        val bottom = (trackPadding + buttonDiameter).toInt()
        thumbView.layout(left, top, right, bottom)
        thumbViewBackground.cornerRadius = buttonDiameter / 2
        thumbImageView.layout(left, top, right, bottom)
        // Disabled again after each pass, so only the one layout following enableLayoutTransition
        // animates.
        layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag starts only when the press lands inside the thumb's current bounds while
                // Locked, so presses elsewhere on the track are ignored.
                if (event.x >= thumbView.left &&
                        event.x <= thumbView.right &&
                        event.y >= thumbView.top &&
                        event.y <= thumbView.bottom &&
                        state == LockState.Locked) {
                    state = LockState.Unlocking
                    touchOriginX = event.x
                    // The thumb starts from the left rest position, so the drag offset is added to
                    // trackPadding.
                    thumbPositionX = trackPadding
                    requestLayout()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == LockState.Unlocking) {
                    // Dragging 100 px right gives 104 with 4 px padding; onLayout clamps values
                    // beyond either end.
                    thumbPositionX = event.x - touchOriginX + trackPadding
                    requestLayout()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (state == LockState.Unlocking) {
                    thumbPositionX = event.x - touchOriginX + trackPadding
                    // Past the unlock ratio the thumb snaps to the end and confirms after a delay, otherwise it springs back
                    if (thumbPositionX.toDouble() >= (maxThumbPositionX * unlockPositionRatio)) {
                        thumbPositionX = maxThumbPositionX
                        enableLayoutTransition()
                        // state stays Unlocking here; any further change happens in the posted
                        // UnlockRunnable.
                        handler.postDelayed(UnlockRunnable(this), confirmationDelay)
                    } else {
                        thumbPositionX = trackPadding
                        state = LockState.Locked
                        enableLayoutTransition()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (state == LockState.Unlocking) {
                    thumbPositionX = trackPadding
                    state = LockState.Locked
                    enableLayoutTransition()
                }
            }
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true
    }

    fun enableLayoutTransition() {
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        requestLayout()
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        onStateChangedListener = WeakReference<OnStateChangedListener>(listener)
    }
}
