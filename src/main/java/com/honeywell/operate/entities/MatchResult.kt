/*
 * Turns a gRPC MatchField and a begin/end pair into a plain result whose match kind is one of the
 * Match values.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class MatchResult {
    var match: Match
    val begin: Int
    val end: Int

    constructor(matchField: PointDataMessages.MatchField, begin: Int, end: Int) {
        // Any MatchField other than the three named below, including unrecognized values, leaves
        // match at None.
        match = Match.None
        when (matchField) {
            PointDataMessages.MatchField.MATCH_NAME -> match = Match.Name
            PointDataMessages.MatchField.MATCH_ITEMNAME -> match = Match.ItemName
            PointDataMessages.MatchField.MATCH_DESCRIPTION -> match = Match.Description
            else -> {}
        }
        this.begin = begin
        this.end = end
    }
}
