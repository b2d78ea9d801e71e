package app.factories

import app.connection.PointListRepository
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication
import com.honeywell.operate.R

internal class PointListRepositoryFactory(private val owner: OperateApplication) : (Kodein, Unit) -> PointListRepository {
	/**
	 * The default list name is a string of owner's resources; the other three arguments are lookups.
	 */
	override fun invoke(kodein: Kodein, voidValue: Unit): PointListRepository =
			PointListRepository(owner.getString(R.string.new_list),
			                    kodein.instance(), kodein.instance(), kodein.instance())
}
