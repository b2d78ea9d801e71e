/*
 * Field kinds a MatchResult can report, with None as the fallback.
 */
package com.honeywell.operate.entities

enum class Match {
    None, Name, ItemName, Description
}
