/*
 * Builds the generated protobuf subscribe request from this mutable holder in one static pass.
 * Callers fill the public vars, then hand the object to toGrpc. It copies the scalar and enum
 * numbers directly and nests the optional view, sort and filter sections only when they are
 * non-null. Enum fields travel as plain ints through the builder's numeric setters, so nothing
 * here checks them against the proto enum constants.
 */
package com.honeywell.operate.entities

import hsc.NotificationOuterClass

class NotifSubscribeRequest
{
    var function: Int = 0
    var type: Int = 0
    var subscriptionId : Long = 0
    var fieldNames: List<String> = listOf()
    var view: NotifView? = null
    var sort: NotifSort? = null
    var filter: NotifFilter? = null
    var navigation: Int = 0
    var clientVersion: Int = 0
    var relayId: Long = 0

    companion object {
        // convert the managed subscribe request to grpc version
        fun toGrpc(subscribeRequest: NotifSubscribeRequest) : NotificationOuterClass.NotifSubscribeRequest {
            // Scalar and list fields are set unconditionally, so zero and empty defaults are sent
            // as they are.
            val notification = NotificationOuterClass.NotifSubscribeRequest.newBuilder()
                .setFunctionValue(subscribeRequest.function)
                .setTypeValue(subscribeRequest.type)
                .setSubscriptionId(subscribeRequest.subscriptionId)
                .addAllFieldNames(subscribeRequest.fieldNames)
                .setNavigationValue(subscribeRequest.navigation)
                .setClientVersion(subscribeRequest.clientVersion)

            // A null view, sort or filter leaves the matching message field unset. Inside this
            // block it is the view, so it.position and it.size read from the view and not from the
            // request.
            subscribeRequest.view?.let {
                notification.setView(
                    NotificationOuterClass.NotifView.newBuilder()
                        .setPosition(it.position)
                        .setSize(it.size)
                        .build())
            }

            subscribeRequest.sort?.let {
                notification.setSort(
                    NotificationOuterClass.NotifSort.newBuilder()
                        .setValue(it.value)
                        .build())
            }

            subscribeRequest.filter?.let {
                // Each filter part is optional on its own. If baseFilter, equipmentFilters,
                // entityFilters and timeFilter are all null, an empty filter message is still
                // attached, because setFilter runs whenever the outer filter exists.
                val filter = NotificationOuterClass.NotifFilter.newBuilder()
                it.baseFilter?.let {
                    filter.setBaseFilter(
                        NotificationOuterClass.NotifSqlFilter.newBuilder()
                            .setFilter(it.filter)
                            .build())
                }
                it.equipmentFilters?.let {
                    filter.setEquipmentFilters(
                        NotificationOuterClass.NotifFilterList.newBuilder()
                            .addAllFilters(it.filters)
                            .build())
                }

                it.entityFilters?.let {
                    filter.setEntityFilters(
                        NotificationOuterClass.NotifFilterList.newBuilder()
                            .addAllFilters(it.filters)
                            .build())
                }

                it.timeFilter?.let {
                    filter.setTimeFilter(
                        NotificationOuterClass.NotifTimeFilter.newBuilder()
                            .setTypeValue(it.type)
                            .setDate1(it.date1)
                            .setDate2(it.date2)
                    )
                }
                notification.setFilter(filter.build())
            }

            return notification.build()
        }
    }
}
