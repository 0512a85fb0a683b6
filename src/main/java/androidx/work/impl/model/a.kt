/*
 * Declares a contract whose members take String ids, Long times, Int values, a WorkSpec or a
 * WorkInfoState with an id, and return Int counts, a Boolean, nullable results or raw ArrayList<*>
 * values. Implementers supply all behavior, and callers must cast ArrayList<*> elements themselves
 * because the element type is not declared.
 */
package androidx.work.impl.model

import android.annotation.SuppressLint

import androidx.work.c

import unnamed.WorkInfoState

/**
 * Access to stored [WorkSpec]s.
 */
@SuppressLint("UnknownNullness")
interface a {
    fun a(): ArrayList<*>

    fun b(): ArrayList<*>

    fun c(id: String)

    fun d(value: Int, id: String)

    fun delete(id: String)

    fun e(): Boolean

    fun f(id: String): ArrayList<*>

    fun g(time: Long, id: String): Int

    fun h(id: String): ArrayList<*>

    fun i(): ArrayList<*>

    fun j(time: Long): ArrayList<*>

    fun k(id: String): WorkInfoState?

    fun l(value: Int): ArrayList<*>

    fun m(id: String): WorkSpec?

    fun n(id: String): Int

    fun o(workSpec: WorkSpec)

    fun p(id: String): Int

    fun q(state: WorkInfoState, id: String): Int

    fun r(id: String): ArrayList<*>

    fun s(id: String): ArrayList<*>

    fun t(time: Long, id: String)

    fun u(id: String): Int

    fun v(): Int

    fun w(value: Int, id: String)

    fun x(): ArrayList<*>

    fun y(id: String, data: c)

    fun z(): Int
}
