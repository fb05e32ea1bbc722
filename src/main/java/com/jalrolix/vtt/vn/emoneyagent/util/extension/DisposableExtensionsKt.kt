/*
 * Lets an RxJava Disposable register itself with a BaseViewModel through addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import com.jalrolix.vtt.vn.emoneyagent.base.BaseViewModel
import io.reactivex.disposables.Disposable

fun Disposable.add(baseViewModel: BaseViewModel) = baseViewModel.addDisposable(this)

/**
 * Same call as add under a longer name.
 */
fun Disposable.addToViewModel(baseViewModel: BaseViewModel) = add(baseViewModel)
