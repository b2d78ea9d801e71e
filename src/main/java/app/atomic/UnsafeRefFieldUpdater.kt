/*
 * Implements AtomicReferenceFieldUpdater by resolving the field's memory offset once at
 * construction, then routing every read, write and compare-and-swap through Unsafe at that offset.
 * Each call works on whichever target instance is passed, so one updater serves all instances of
 * the class. The field must be declared directly in targetClass, because getDeclaredField does not
 * search superclasses.
 */
package app.atomic

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.reflect.KClass
import sun.misc.Unsafe

class UnsafeRefFieldUpdater<C : Any, V : Any>(targetClass: KClass<C>, fieldName: String) : AtomicReferenceFieldUpdater<C, V>() {

    /**
     * Fixed for the updater's lifetime; only meaningful for instances of targetClass.
     */
    val fieldOffset : Long

    init {
        fieldOffset = UNSAFE.objectFieldOffset( targetClass.java.getDeclaredField(fieldName) )
    }

    override fun lazySet(target: C, newValue: V?) {
        UNSAFE.putOrderedObject(target, fieldOffset, newValue)
    }

    override fun compareAndSet(target: C, expect: V?, update: V?): Boolean {
        return UNSAFE.compareAndSwapObject(target, fieldOffset, expect, update)
    }

    /**
     * No separate weak variant is used; this gives full compare-and-set semantics.
     */
    override fun weakCompareAndSet(target: C, expect: V?, update: V?): Boolean {
        return compareAndSet(target, expect, update)
    }

    override fun set(target: C, newValue: V?) {
        UNSAFE.putObjectVolatile(target, fieldOffset, newValue)
    }

    override fun get(target: C): V {
        return UNSAFE.getObjectVolatile(target, fieldOffset) as V
    }

    private companion object
    {
        /**
         * Static instance of [Unsafe].
         */
        private val UNSAFE=UnsafeProvider.unsafe
    }
}
