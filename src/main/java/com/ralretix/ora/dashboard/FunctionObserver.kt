/*
 * Wraps a nullable-value function as a lifecycle Observer and passes each changed value straight
 * to it. hashCode follows the wrapped function so that it matches equals.
 */
package com.ralretix.ora.dashboard

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(t: T?) {
        function(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
