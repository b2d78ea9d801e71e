/*
 * Abstract base activity on Kodein's AppCompat activity, whose injector LoggedInActivity uses.
 */
package app.activity

import com.github.salomonbrys.kodein.android.KodeinAppCompatActivity

abstract class BaseActivity : KodeinAppCompatActivity()
