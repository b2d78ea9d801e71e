/*
 * Maps a Unit value to Unit so promise chains can be retyped.
 */
package app.login

object UnitResultMapper : (Unit) -> Unit {
    override fun invoke(value: Unit): Unit {
        return Unit
    }
}
