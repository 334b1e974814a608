/*
 * Cancels a CloseableCoroutineScope once the lifecycle owner it observes reports one chosen event.
 */
package com.veldara.company.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AndroidScopeObserver(
    private val scope: CloseableCoroutineScope,
    private val targetEvent: Lifecycle.Event
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events are compared for equality, so only that exact event cancels the scope and all
        // others are ignored.
        if (targetEvent == event) {
            scope.cancelScope()
        }
    }
}
