/*
 * Builds, only when invoked, a log line marking that this KeyboardManager instance showed the
 * numeric keyboard.
 */
package app.bratanex

class KeyboardNumericLog(val keyboard: KeyboardManager) : () -> Any {
  override fun invoke(): Any {
    return "KeyboardManager@${keyboard.instanceId} showNumericKeyboard"
  }
}
