/*
 * Watches global layout passes on the activity's root view and reports keyboard show and hide
 * changes to one listener per registration. The keyboard counts as shown when it covers more than
 * 15% of the root view's height. A companion map keyed by listener keeps each registration and
 * detaches the old observer when the same listener registers again.
 * removeAllKeyboardToggleListeners detaches every registration and empties the map.
 */
package com.ralretix.ora.utility

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Tells listeners when the soft keyboard opens or closes, judged by how much of the activity's
 * root view it covers.
 */
class KeyboardUtils private constructor(activity: Activity, private val listener: SoftKeyboardToggleListener) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    /**
     * The window's root, not the content view, so the full window height is compared.
     */
    private val rootView: View = activity.findViewById<View>(android.R.id.content).rootView
    /**
     * Starts as null, so the first layout pass always reports, whichever way it turns out.
     */
    private var wasVisible: Boolean? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val covered = rootView.height - visibleFrame.height()
        // For example, a 2000 px root with a 1400 px visible frame is covered by 600 px, which is
        // more than 300, so the keyboard counts as visible.
        val isVisible = covered > rootView.height * 0.15
        // Only changes are passed on, so the many layout passes in one state cause no repeat
        // calls.
        if (wasVisible != isVisible) {
            wasVisible = isVisible
            listener.onToggleSoftKeyboard(isVisible)
        }
    }

    private fun removeListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        /**
         * The map holds each instance, and so its activity, until it is removed or cleared.
         */
        private val listeners = HashMap<SoftKeyboardToggleListener, KeyboardUtils>()

        @JvmStatic
        fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
            // Detaches the older observer before it is replaced, so one listener never gets calls
            // from two observers.
            listeners.remove(listener)?.removeListener()
            listeners[listener] = KeyboardUtils(activity, listener)
        }

        @JvmStatic
        fun removeAllKeyboardToggleListeners() {
            listeners.values.forEach { it.removeListener() }
            listeners.clear()
        }

        @JvmStatic
        fun forceCloseKeyboard(view: View) {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard whatever way it was opened. The view must be attached for
            // its window token to be valid.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
