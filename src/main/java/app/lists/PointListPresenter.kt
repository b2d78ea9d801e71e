/*
 * Serves point-list operations for a single current tag, held in a field and set only by
 * deleteList. Every other call passes that tag on to the ListService. The rename and move
 * operations chain their change with a fresh fetch of the same tag's points, so callers receive
 * the updated list.
 */
package app.lists

import com.honeywell.operate.entities.PointList
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class PointListPresenter constructor(private val interactor: ListService) : ListRepository {
    /**
     * Starts as an empty string until deleteList stores a tag.
     */
    private var tag = ""

    override fun fetchAll(): Promise<Unit, Exception> =
        interactor.createList(tag)

    override fun fetchPoints(): Promise<PointList, Exception> = interactor.fetchPointsOf(tag)

    // Renames the list, then fetches its points again.
    override fun fetchList(label: String): Promise<PointList, Exception> =
        (task { interactor.renameList(tag, label) }.unwrap().then { _: Unit ->
                interactor.fetchPointsOf(tag)
            }).unwrap()

    // Moves the points, then fetches the list's points again.
    override fun fetchLists(items: List<String>): Promise<PointList, Exception> =
        (task { interactor.movePoints(tag, items) }.unwrap().then { _: Unit ->
                interactor.fetchPointsOf(tag)
            }).unwrap()

    /**
     * Only records the tag for later calls; it makes no interactor call.
     */
    override fun deleteList(tag: String) {
        this.tag = tag
    }
}
