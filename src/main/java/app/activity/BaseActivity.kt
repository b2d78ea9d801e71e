package app.activity

import b.b.a.a.j0.n

/**
 * Every activity here derives from this, so shared behaviour belongs here.
 */
abstract class BaseActivity : n()
