/*
 * Keeps the point lists read once from the service and one stored point. deleteSelectorList only
 * records the point, fetchSelectorList adds it to the list with the given label, and addList
 * removes it from the list with the given tag, so the point must be recorded before either of them
 * runs.
 */
package app.lists.selector

import app.lists.ListService
import com.honeywell.operate.entities.PointList
import nl.komponents.kovenant.Promise

class ListSelectorPresenter(private val interactor: ListService): ListSelectorRepository {
  private var lists = interactor.getLists()
  private var point: String = ""

  override fun getLists(): List<PointList> = lists

  override fun fetchSelectorList(label: String): Promise<Unit, Exception> {
    return interactor.addPoints(label, listOf(point))
  }

  override fun deleteSelectorList(point: String) {
    this.point = point
  }

  override fun addList(tag: String): Promise<Unit, Exception> {
    return interactor.removePoints(tag, listOf(point))
  }
}
