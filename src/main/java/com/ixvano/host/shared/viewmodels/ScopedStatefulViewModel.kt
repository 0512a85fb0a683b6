/*
 * Adds a coroutine scope on the main dispatcher under a supervisor job, so one failing child does
 * not cancel the others.
 */
package com.ixvano.host.shared.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class ScopedStatefulViewModel : StatefulBaseViewModel() {

    var supervisor: Job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + supervisor)

    override fun onCleared() {
        scope.coroutineContext[Job]?.children?.forEach { child -> child.cancel() }
        super.onCleared()
    }
}
