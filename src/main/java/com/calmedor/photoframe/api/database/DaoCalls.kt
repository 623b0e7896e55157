package com.calmedor.photoframe.api.database

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a DAO method written Java-style (trailing Continuation) from a coroutine. */
@Suppress("UNCHECKED_CAST")
suspend inline fun <R> awaitDao(crossinline call: (Continuation<Any?>) -> Any?): R =
    suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as R

/** Runs a suspend body for a Java-style caller that hands in its Continuation (the DAOs' DefaultImpls). */
@Suppress("UNCHECKED_CAST")
fun runSuspend(continuation: Continuation<*>?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** "Is empty" helpers of the DAOs: true when the given count query answers 0. */
fun isZero(continuation: Continuation<*>?, count: (Continuation<Any?>) -> Any?): Any? =
    runSuspend(continuation) { awaitDao<Int> { count(it) } == 0 }
