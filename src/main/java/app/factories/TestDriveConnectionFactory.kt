package app.factories

import app.testdrive.TestDriveConnectionManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** A new TestDriveConnectionManager, the ApiClient of the test drive; it needs nothing. */
internal object TestDriveConnectionFactory : (NoArgBindingKodein) -> TestDriveConnectionManager {
    override fun invoke(scope: NoArgBindingKodein): TestDriveConnectionManager = TestDriveConnectionManager()
}
