package app.atomic

import sun.misc.Unsafe

/**
 * Hands out the JVM's one [Unsafe] instance, read once from its private static field.
 */
internal object UnsafeProvider {
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").run {
        isAccessible = true
        get(null) as Unsafe
    }
}
