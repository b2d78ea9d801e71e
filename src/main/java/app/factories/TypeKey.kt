package app.factories

import com.github.salomonbrys.kodein.TypeToken

/**
 * A type token class for Kodein lookups (`Instance(Key(), …)`): equal to, and hashed as, the token
 * of its type, so the lookup finds the binding. Delegating with `by` alone keeps Any's identity
 * equals and hashCode, and nothing would be found.
 */
abstract class TypeKey<T>(private val token: TypeToken<T>) : TypeToken<T> by token {
    override fun equals(other: Any?) = other === this || token == other

    override fun hashCode() = token.hashCode()
}
