/*
 * Relays each published asset selection to current observers through a hot subject; later
 * subscribers get no earlier selections, since nothing is replayed.
 */
package app.connection

import app.api.contracts.StatusPublisher
import app.assets.AssetSelection
import io.reactivex.subjects.PublishSubject

class FilterPublisher : StatusPublisher {
    private val filterSubject: PublishSubject<AssetSelection> = PublishSubject.create()

    override fun publishStatus(filter: AssetSelection) {
        filterSubject.onNext(filter)
    }

    override fun observeStatus(): PublishSubject<AssetSelection> {
        return filterSubject
    }
}
