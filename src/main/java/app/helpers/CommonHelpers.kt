/*
 * Small top-level helpers that each wrap a short fixed sequence of calls: joining strings with +
 * or a StringBuilder, logging warnings, Kotlin null checks that throw with a name the caller
 * gives, a Kodein binding followed by a type token, building protobuf messages and writing
 * length-prefixed fields, and posting a message to a web view. The helpers share no state and can
 * be called in any order. Most are inline, so their bodies are copied into each call site.
 */
@file:JvmName("CommonHelpers")
// writeLengthPrefixedTag works on protobuf's package-private BinaryWriter
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package app.helpers

import android.util.Log
import app.logging.TrackingArea
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TT
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.bindings.InstanceBinding
import com.google.gson.JsonObject
import com.google.protobuf.BinaryWriter
import com.google.protobuf.GeneratedMessageLite
import com.honeywell.operate.entities.PostboxMessage
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.xmlpull.v1.XmlPullParser
import androidx.fragment.app.Fragment

/** Checks that the given values are not null. */
fun checkNotNullArguments(throwable: Throwable?, expression: String,
                          instance: TrackingArea?, instanceName: String,
                          error: Throwable?, errorName: String) {
    // The checks run in this order and the first null value throws, so the exception names only
    // that value even when a later argument is also null.
    Intrinsics.checkNotNullExpressionValue(throwable, expression)
    Intrinsics.checkNotNullParameter(instance, instanceName)
    Intrinsics.checkNotNullParameter(error, errorName)
}

/**
 * The call on b runs before the type token is built, so whatever it sets up is already done when the caller
 * gets the result.
 */
fun <T> navigateWithKodein(b: Kodein.Builder.TypeBinder<Any>, e: InstanceBinding<Any>, entity: Class<T>) : TypeToken<T> {
    b.with(e)
    return TT(entity)
}

// Length of the string form of the text (a null text counts as "null")
fun lengthPlusInt(text: String?, count: Int) = text.toString().length + count

fun concatTwoStrings(firstArg: String, secondArg: String): String {
    return firstArg + secondArg
}

inline fun concatIntAndString(firstArg: String, secondArg: Int, thirdArg: String): String {
    return firstArg + secondArg + thirdArg
}

inline fun concatWithObjectAndString(firstArg: String, secondArg: Fragment, thirdArg: String) : String {
    return firstArg + secondArg + thirdArg
}

/**
 * A null secondArg is appended as the text null.
 */
fun concatWithObject(firstArg: String, secondArg: Any?): String {
    return firstArg + secondArg
}

inline fun concatWithInt(firstArg: String, secondArg: Int): String{
    return firstArg + secondArg
}

inline fun getJsonString(data: JsonObject, memberName: String, nameWithSquareBrackets: String) : String {
    val element = data.get(memberName)
    // The check throws with nameWithSquareBrackets as its message when the member is absent. A
    // member that holds JSON null comes back as a JsonNull object, so it passes this check.
    Intrinsics.checkNotNullExpressionValue(element, nameWithSquareBrackets)
    return element.asString
}

inline fun getBooleanFlag(flags: Flags.BooleanFlagField, flagA: Int, flagB: String) : Boolean {
    val value = flags.get(flagA)
    Intrinsics.checkNotNullExpressionValue(value, flagB)
    return value
}

inline fun <T : Any> isPrimitiveTypeOf(cls1: Class<T>, cls2: Class<*>): Boolean {
    // javaPrimitiveType is null for classes with no primitive form, so String always gives false,
    // while Integer paired with int.class gives true.
    return cls2 == cls1.kotlin.javaPrimitiveType
}

inline fun <T : Any> isBoxedTypeOf(cls1: Class<T>, cls2: Class<*>): Boolean {
    // javaObjectType maps int.class to Integer and leaves other classes unchanged, so both
    // (int.class, Integer) and (String, String) give true.
    return cls2 == cls1.kotlin.javaObjectType
}

inline fun buildAnyMessage(expression: String) : GeneratedMessageLite<*, *> {
    val message = com.google.protobuf.Any.newBuilder().build()
    Intrinsics.checkNotNullExpressionValue(message, expression)
    return message
}

inline fun sendPostboxMessage(topic: String, payload: String, webView: OperateWebView) {
    webView.postMessage(PostboxMessage(topic, payload))
}

inline fun writeLengthPrefixedTag(m: BinaryWriter, start: Int, fieldNumber: Int, wireType: Int) {
    // BinaryWriter fills its buffer from the end, so the field body is written before this call.
    // The length and then the tag are written after it, and they come out ahead of it as tag,
    // length, body. With start at 10 and 15 bytes written so far, the length is 5.
    m.writeVarint32(m.totalBytesWritten - start)
    m.writeTag(fieldNumber, wireType)
}

inline fun newStringBuilderWithInt(text1: String, length: Int, text2: String): StringBuilder {
    return StringBuilder().append(text1).append(length).append(text2)
}

inline fun newStringBuilder(value: String): StringBuilder {
    return StringBuilder().append(value)
}

inline fun logWarning(capacity: Int, text1: String, text2: String, tag: String) {
    // capacity only presizes the builder, so longer text still fits and nothing is cut.
    Log.w(tag, StringBuilder(capacity).append(text1).append(text2).toString())
}

inline fun logWarningWithTwoParts(capacity: Int, text1: String, text2: String, text3: String, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(text1).append(text2).append(text3).toString())
}

inline fun appendPositionDescription(parser: XmlPullParser, sb: StringBuilder, infix: String): String {
    // sb is changed in place, and the returned text includes whatever sb already held.
    sb.append(parser.positionDescription).append(infix)
    return sb.toString()
}

inline fun appendTwoStrings(sb: StringBuilder, element21: String, element22: String): String {
    sb.append(element21).append(element22)
    return sb.toString()
}

inline fun appendIntAndString(sb: StringBuilder, element2: Int, element3: String): String {
    sb.append(element2).append(element3)
    return sb.toString()
}

inline fun concatThreeStrings(element21: String, element22: String, element23: String): String {
    return element21 + element22 + element23
}
