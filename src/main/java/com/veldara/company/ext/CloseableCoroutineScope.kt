/*
 * A coroutine scope with its own Job on Dispatchers.Default that close() or cancelScope() cancels,
 * so it works with use blocks and with AndroidScopeObserver. The context is set once and never
 * replaced, so a cancelled scope stays cancelled.
 */
package com.veldara.company.ext

import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class CloseableCoroutineScope : CoroutineScope, Closeable {
    companion object
    
    private var context: CoroutineContext = Job() + Dispatchers.Default
    override val coroutineContext: CoroutineContext
    	get() = context
   	var scopeGroup : CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
   	private set
	var dispatcher : CoroutineDispatcher = Dispatchers.Default
	private set

    open fun cancelScope(e: CancellationException? = null) {
        // Cancelling the Job cancels every coroutine launched in this scope, and anything launched
        // afterwards starts already cancelled.
        coroutineContext[Job]?.cancel(e) ?: error("Scope cannot be cancelled because it does not have a job: $this")
    }
    override fun close() {
        cancelScope()
    }
}
