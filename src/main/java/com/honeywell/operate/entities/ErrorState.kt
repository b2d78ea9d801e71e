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

    /**
     * The names the control-change error dialog uses for the states, grouped by the message it
     * shows: a bad display configuration (point, parameter or server configuration) or no right to
     * write (access denied, read-only, control inhibited).
     */
    companion object {
        val unknown = UnknownError
        val range = RangeError
        val type = DataNotConvertible
        val invalidRequest = InvalidPointName
        val controlCategoryIncorrect = InvalidParamName
        val permissionConfiguration = ConfigError
        val accessDenied = AccessDenied
        val writePermissionDoesNotExist = ReadOnly
        val readPermissionDoesNotExist = ControlInhibited
        val deviceUnavailable = HardwareUnavailable
    }
}
