package app

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// The other names that the display's consumers use for addTo
fun <T : Disposable> T.addToComposite(disposables: CompositeDisposable): T = addTo(disposables)
fun <T : Disposable> T.addSubscriptionFor(disposables: CompositeDisposable): T = addTo(disposables)
