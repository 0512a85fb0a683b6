/*
 * Returns a new list in which every element equal (==) to oldValue becomes newValue.
 */
package com.ixvano.host.extensions

fun <E> Iterable<E>.replace(
    oldValue: E,
    newValue: E
): List<E> = map { if (it == oldValue) newValue else it }
