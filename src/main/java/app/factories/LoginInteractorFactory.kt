/*
 * Acts as Kodein's factory for LoginInteractorImpl; each instance() lookup takes its type from the
 * constructor parameter in its position, so a changed constructor changes the lookups.
 */
package app.factories

import app.login.LoginInteractorImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object LoginInteractorFactory : (NoArgBindingKodein) -> LoginInteractorImpl {
    /**
     * Five lookups, one for the type of each LoginInteractorImpl parameter.
     */
    override fun invoke(scope: NoArgBindingKodein): LoginInteractorImpl =
        LoginInteractorImpl(scope.instance(), scope.instance(), scope.instance(),
                            scope.instance(), scope.instance())
}
