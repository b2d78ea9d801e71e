/*
 * Builds a log line with the keyboard manager's instance id, type, visibility and height. The
 * values are read when the lambda runs, not when it is created.
 */
package app.bratanex

class KeyboardRenderLog(val keyboard: KeyboardManager) : () -> String {
  override fun invoke(): String {
    return "KeyboardManager@${keyboard.instanceId} renderKeyboardInternal | Type = ${keyboard.keyboardType}, Visible = ${keyboard.keyboardVisible}, Height = ${keyboard.keyboardHeight}"
  }
}
