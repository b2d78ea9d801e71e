/*
 * Two confirmation kinds, each carrying an integer code, 0 or 1.
 */
package com.honeywell.operate.entities

enum class ControlConfirmType(val x: Int) {
    Default(0),
    Tolerance(1);
}
