package com.ralretix.ora

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until the condition holds: work on background threads (Room, Retrofit)
 * posts its results there.
 */
fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Throws IllegalStateException once the timeout passes; a condition already true returns
        // without idling.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
        // Results posted to the main looper are only delivered when it is idled.
        ShadowLooper.idleMainLooper()
    }
}

/** The first value the LiveData delivers to an observer. */
fun <T> LiveData<T>.blockingValue(): T {
    var received = false
    var value: T? = null
    // The value may itself be null, so received marks delivery.
    val observer = Observer<T> { received = true; value = it }
    observeForever(observer)
    try {
        waitFor { received }
    } finally {
        // Removed even on timeout, so the observer does not stay attached.
        removeObserver(observer)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
