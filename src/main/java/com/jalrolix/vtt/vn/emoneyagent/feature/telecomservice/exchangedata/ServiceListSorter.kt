/*
 * Puts a service list response in display order: services by ascending order, then the packages
 * inside each service the same way. Both sorts happen in place on the response's own lists, and
 * the same instance is returned, which lets it sit in an Rx map step.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceListResponse
import io.reactivex.functions.Function

object ServiceListSorter: Function<MetfoneExchangeServiceListResponse, MetfoneExchangeServiceListResponse> {
    override fun apply(res: MetfoneExchangeServiceListResponse): MetfoneExchangeServiceListResponse {
        // The sorts are stable, so equal order values keep the server's sequence, and orders 3, 1,
        // 2 become 1, 2, 3.
        if(res.services.size > 1) {
            (res.services as MutableList).sortWith(ServiceOrderComparator())
        }
        res.services.forEach { service ->
            (service.packages as MutableList).sortWith(PackageOrderComparator())
        }
        return res
    }

    class ServiceOrderComparator: Comparator<MetfoneExchangeService> {
        override fun compare(first: MetfoneExchangeService, second: MetfoneExchangeService): Int {
            return compareValues(first.order, second.order)
        }
    }

    class PackageOrderComparator: Comparator<MetfoneExchangeService.Package> {
        override fun compare(first: MetfoneExchangeService.Package, second: MetfoneExchangeService.Package): Int {
            return compareValues(first.order, second.order)
        }
    }
}
