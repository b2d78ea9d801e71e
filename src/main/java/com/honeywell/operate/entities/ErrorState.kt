package com.honeywell.operate.entities

/// Represents error state.
enum class ErrorState(val x: Int) {
    /**
     * Codes run from 0 to 11 with no gaps, one code per state.
     */
    ValidState(0),
    UnknownError(1),
    InvalidPointName(2),
    InvalidParamName(3),
    AccessDenied(4),
    RangeError(5),
    ConfigError(6),
    ReadOnly(7),
    ControlInhibited(8),
    HardwareUnavailable(9),
    ControlConfirmRequired(10),
    DataNotConvertible(11);
}
