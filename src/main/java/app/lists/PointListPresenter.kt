package app.lists

import core.r
import com.honeywell.operate.entities.PointList
import app.executor.t0

class PointListPresenter constructor(private val interactor: ListService) : ListRepository {
    /**
     * Starts empty. It changes only in deleteList, and every other call uses the last value stored
     * there.
     */
    private var tag = ""

    override fun fetchAll(): t0<r, Exception> =
        interactor.createList(tag)

    override fun fetchPoints(): t0<PointList, Exception> = interactor.fetchPointsOf(tag)

    // Renames the list, then fetches its points again.
    override fun fetchList(label: String): t0<PointList, Exception> =
        y.c.n.a.O0(
            y.c.n.a.G0(
                y.c.n.a.O0(y.c.n.a.F0(null, { interactor.renameList(tag, label) }, 1, null), null, 1, null)
            ) { _: r ->
                interactor.fetchPointsOf(tag)
            },
            null, 1, null)

    // Moves the points, then fetches the list's points again.
    override fun fetchLists(items: List<String>): t0<PointList, Exception> =
        y.c.n.a.O0(
            y.c.n.a.G0(
                y.c.n.a.O0(y.c.n.a.F0(null, { interactor.movePoints(tag, items) }, 1, null), null, 1, null)
            ) { _: r ->
                interactor.fetchPointsOf(tag)
            },
            null, 1, null)

    /**
     * Only stores the tag that later calls use. Nothing is deleted here.
     */
    override fun deleteList(tag: String) {
        this.tag = tag
    }
}
