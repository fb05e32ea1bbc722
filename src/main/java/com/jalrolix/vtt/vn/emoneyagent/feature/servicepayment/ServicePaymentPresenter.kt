/*
 * Fetches service listings from the agent repository, turns each flat list into a display list
 * where a title item introduces every group, and hands the results to the view. Four load methods
 * share one pipeline and differ only in the repository call they start from. The response is
 * mapped (raw list reported, then regrouped) and passed through RxSchedulers.singleSchedulers. The
 * view's dispose runs on subscribe and getModel runs when the stream ends, and the result goes to
 * onServiceResponse or onError. Each subscription, and each delayed action from runAction, is
 * passed to addDisposable on the base presenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The view is reached through the base presenter's getView(), always with a safe call, so when it
 * returns null the callback does nothing.
 */
class ServicePaymentPresenter(view: ServicesPaymentView) : ServicesPaymentPresenter(view) {
    /**
     * Obtained once per presenter from RepositoryProvider and shared by all four load methods.
     */
    private val serviceRepository: AgentRepository = RepositoryProvider.provideAgentRepository()

    /**
     * Starts from getServiceStatus; the rest of the chain is the same in all four load methods, so
     * a change to the grouping or the callbacks has to be made in each of them.
     */
    override fun loadWater() {
        serviceRepository
                .getServiceStatus()
                .map(
                    Function<ServiceResponse, ServiceResponse> {
                        // The view receives the list as the server sent it, before regrouping; the
                        // regrouped list built below is a new list, so the list handed over here
                        // is not reordered by it.
                        getView()?.onServiceList(it.services)
                        // Regroup the services: a title item per group, followed by that group's services sorted by ordinal
                        val grouped = it.services.groupBy { charge: Service -> charge.group }
                        val servicesByGroup: MutableList<Service> = mutableListOf()
                        if (grouped.isNotEmpty()) {
                            grouped?.keys?.forEach {
                                // The title takes its text from the first service of the group, so
                                // if members of one group carry different groupName values only
                                // that first one is shown. Adding at index size appends to the
                                // end.
                                servicesByGroup.add(servicesByGroup.size, Service.newTitleItem(grouped.getValue(it).first().groupName))
                                // A service with a null ordinal makes !! throw inside map, which
                                // ends the stream with an error instead of a response.
                                servicesByGroup.addAll(grouped.getValue(it).sortedBy { charge: Service -> charge.ordinal!! })
                            }
                        }
                        // An empty service list yields no groups, so the response then carries an
                        // empty list and no title items.
                        it.services = servicesByGroup
                        return@Function it
                    }
                )
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(
                    Consumer<Disposable> {
                        // Runs when the subscription starts, before any result or error arrives.
                        getView()?.dispose()
                    }
                )
                .doFinally(
                    Action {
                        // doFinally runs once the stream ends, whether by success, by error or by
                        // disposal, so getModel is called in every case.
                        getView()?.getModel()
                    }
                )
                .subscribeWith(object : BusinessObserver<ServiceResponse>() {
                    // The response reaching the view here already holds the regrouped list with
                    // title items.
                    override fun onSuccess(value: ServiceResponse) {
                        getView()?.onServiceResponse(value)
                    }

                    // The BaseException is forwarded to the view as is; no retry is made.
                    override fun onBusinessError(error: BaseException) {
                        getView()?.onError(error)

                    }
                })
                .also { addDisposable(it) }
    }

    /**
     * Same pipeline as loadWater, but the data comes from getServiceList.
     */
    override fun loadAll() {
        serviceRepository
                .getServiceList()
                .map(
                    Function<ServiceResponse, ServiceResponse> {
                        getView()?.onServiceList(it.services)
                        // Regroup the services: a title item per group, followed by that group's services sorted by ordinal
                        val grouped = it.services.groupBy { charge: Service -> charge.group }
                        val servicesByGroup: MutableList<Service> = mutableListOf()
                        if (grouped.isNotEmpty()) {
                            grouped?.keys?.forEach {
                                servicesByGroup.add(servicesByGroup.size, Service.newTitleItem(grouped.getValue(it).first().groupName))
                                servicesByGroup.addAll(grouped.getValue(it).sortedBy { charge: Service -> charge.ordinal!! })
                            }
                        }
                        it.services = servicesByGroup
                        return@Function it
                    }
                )
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(
                    Consumer<Disposable> {
                        getView()?.dispose()
                    }
                )
                .doFinally(
                    Action {
                        getView()?.getModel()
                    }
                )
                .subscribeWith(object : BusinessObserver<ServiceResponse>() {
                    override fun onSuccess(value: ServiceResponse) {
                        getView()?.onServiceResponse(value)
                    }

                    // Business errors from getServiceList reach the view the same way as in the
                    // other loads.
                    override fun onBusinessError(error: BaseException) {
                        getView()?.onError(error)
                    }
                })
                .also { addDisposable(it) }
    }

    /**
     * Same pipeline as loadWater, but the data comes from getAllServices.
     */
    override fun loadElectricity() {
        serviceRepository
                .getAllServices()
                .map(
                    Function<ServiceResponse, ServiceResponse> {
                        getView()?.onServiceList(it.services)
                        // Regroup the services: a title item per group, followed by that group's services sorted by ordinal
                        val grouped = it.services
                                .groupBy { charge: Service -> charge.group }
                        val servicesByGroup: MutableList<Service> = mutableListOf()
                        if (grouped.isNotEmpty()) {
                            grouped?.keys?.forEach {
                                servicesByGroup.add(servicesByGroup.size, Service.newTitleItem(grouped.getValue(it).first().groupName))
                                servicesByGroup.addAll(grouped.getValue(it).sortedBy { charge: Service -> charge.ordinal!! })
                            }
                        }
                        it.services = servicesByGroup
                        return@Function it
                    }
                )
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(
                    Consumer<Disposable> {
                        getView()?.dispose()
                    }
                )
                .doFinally(
                    Action {
                        getView()?.getModel()
                    }
                )
                .subscribeWith(object : BusinessObserver<ServiceResponse>() {
                    override fun onSuccess(value: ServiceResponse) {
                        getView()?.onServiceResponse(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        getView()?.onError(error)
                    }
                })
                .also { addDisposable(it) }
    }

    /**
     * Same pipeline as loadWater, but the data comes from getServiceConfig.
     */
    override fun loadMicrofinance() {
        serviceRepository
                .getServiceConfig()
                .map(
                        Function<ServiceResponse, ServiceResponse> {
                            getView()?.onServiceList(it.services)
                            // Regroup the services: a title item per group, followed by that group's services sorted by ordinal
                            val grouped = it.services
                                    .groupBy { charge: Service -> charge.group }
                            val servicesByGroup: MutableList<Service> = mutableListOf()
                            if (grouped.isNotEmpty()) {
                                grouped?.keys?.forEach {
                                    servicesByGroup.add(servicesByGroup.size, Service.newTitleItem(grouped.getValue(it).first().groupName))
                                    servicesByGroup.addAll(grouped.getValue(it).sortedBy { charge: Service -> charge.ordinal!! })
                                }
                            }
                            it.services = servicesByGroup
                            return@Function it
                        }
                )
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe(
                        Consumer<Disposable> {
                            getView()?.dispose()
                        }
                )
                .doFinally(
                        Action {
                            getView()?.getModel()
                        }
                )
                .subscribeWith(object : BusinessObserver<ServiceResponse>() {
                    override fun onSuccess(value: ServiceResponse) {
                        getView()?.onServiceResponse(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        getView()?.onError(error)
                    }
                })
                .also { addDisposable(it) }
    }

    /**
     * Runs the given action after a 100 ms delay through RxSchedulers.runDelayed; the returned
     * disposable goes to addDisposable like the load subscriptions do.
     */
    override fun runAction(action: Action) {
        addDisposable(
            RxSchedulers.runDelayed(100, TimeUnit.MILLISECONDS) {
                action.run()
            })
    }
}
