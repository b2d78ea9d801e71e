package com.honeywell.operate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import app.factories.*
import b.a.a.ra.r as UserSession
import b.a.a.ra.e as Refreshable
import b.a.a.d.a as LogManager
import b.a.a.d.l as TrackingArea
import b.a.a.e as TrendConstants
import b.a.a.f as AppConstants
import app.addTo
import nl.komponents.kovenant.android.startKovenant
import nl.komponents.kovenant.android.stopKovenant
import b.b.a.a.j0.t
import b.b.a.a.k
import b.b.a.a.k0.f
import b.b.a.a.k0.n
import b.b.a.a.m
import b.b.a.a.v_2
import b.b.a.a.y_2

import com.honeywell.operate.entities.UserInfo
import com.honeywell.operate.modules.login.LoginActivity

import java.lang.ref.WeakReference

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import w.h.c.a as ContextCompat
import w.h.e.a.b_2 as FingerprintManagerCompat

/**
 * Counts started-but-not-stopped activities; the app is in the foreground while this is above
 * zero, and the move to and from zero drives the auto-lock checks.
 */
class OperateApplication : Application(), m, Application.ActivityLifecycleCallbacks {
    private var activitiesVisible = 0
    /**
     * Held weakly so the application does not keep a finished activity alive.
     */
    private var currentActivity: WeakReference<Activity>? = null

    private var disposables = CompositeDisposable()
    private val registryProvider = ObjectRegistryProvider()

    private val serviceLocator = v_2(
        lazy(b.b.a.a.w_2(k.b_4, false) { builder: k.b_2 ->
                builder.a(r(), null, null).a(n(w2(), h3(), registryProvider, l5.c))
                builder.a(c0_2(), null, null).a(n(s3(), a4(), registryProvider, b7(this@OperateApplication)))
                builder.a(n0(), null, null).a(n(b4(), c4(), registryProvider, k8.c))
                builder.a(y0(), null, null).a(n(d4(), e4(), registryProvider, m9.c))
                builder.a(d1(), null, null).a(n(f4(), m2(), registryProvider, x9.c))
                builder.a(e1(), null, null).a(n(n2(), o2(), registryProvider, z9.c))
                builder.a(f1(), null, null).a(n(p2(), q2(), registryProvider, ba.c))
                builder.a(g1(), null, null).a(n(r2(), s2(), registryProvider, ca.c))
                builder.a(h1(), null, null).a(n(t2(), u2(), registryProvider, da.c))
                builder.a(h(), null, null).a(n(v2(), x2(), registryProvider, h4(this@OperateApplication)))
                builder.a(i(), null, null).a(n(y2(), z2(), registryProvider, j4(this@OperateApplication)))
                builder.a(j(), null, null).a(n(a3(), b3(), registryProvider, p4(this@OperateApplication)))
                builder.a(b.a.a.k(), null, null).a(n(c3(), d3(), registryProvider, t4(this@OperateApplication)))
                builder.a(l(), null, null).a(n(e3(), f3(), registryProvider, v4.c))
                builder.a(b.a.a.m(), null, null).a(n(g3(), i3(), registryProvider, w4(this@OperateApplication)))
                builder.a(b.a.a.n(), null, null).a(n(j3(), k3(), registryProvider, x4.c))
                builder.a(o(), null, null).a(n(l3(), m3(), registryProvider, a5.c))
                builder.a(p_2(), null, null).a(b.b.a.a.k0.k(u1(), e5.c))
                builder.a(q(), null, null).a(n(n3(), o3(), t.b_4, k5.c))
                builder.a(s(), null, null).a(b.b.a.a.k0.k(e2(), o5.c))
                builder.a(b.a.a.t(), null, null).a(b.b.a.a.k0.k(f2(), r5.c))
                builder.a(u(), null, null).a(n(p3(), q3(), t.b_4, w5.c))
                builder.a(b.a.a.v_2(), null, null).a(b.b.a.a.k0.k(g2(), y5.c))
                builder.a(w_2(), null, null).a(b.b.a.a.k0.k(h2(), a6.c))
                builder.a(x_2(), null, null).a(n(r3(), t3(), registryProvider, e6.c))
                builder.a(b.a.a.y_2(), null, null).a(n(u3(), v3(), t.b_4, k6.c))
                builder.a(z_2(), null, null).a(b.b.a.a.k0.k(i2(), q6.c))
                builder.a(a0_2(), null, null).a(b.b.a.a.k0.k(j2(), w6.c))
                builder.a(b0_2(), null, null).a(b.b.a.a.k0.k(k2(), a7.c))
                builder.a(d0_2(), null, null).a(b.b.a.a.k0.k(l2(), f7.c))
                builder.a(e0(), null, null).a(n(w3(), x3(), t.b_4, n7.c))
                builder.a(f0(), null, null).a(b.b.a.a.k0.k(k1(), q7.c))
                builder.a(g0(), null, null).a(b.b.a.a.k0.k(l1(), t7.c))
                builder.a(h0(), null, null).a(b.b.a.a.k0.k(m1(), v7(this@OperateApplication)))
                builder.a(i0(), null, null).a(n(y3(), z3(), t.b_4, a8.c))
                builder.a(j0(), null, null).a(b.b.a.a.k0.k(n1(), d8.c))
                builder.a(k0(), null, null).a(b.b.a.a.k0.k(o1(), f8.c))
                builder.a(l0(), null, null).a(b.b.a.a.k0.k(p1(), h8.c))
                builder.a(m0(), null, null).a(b.b.a.a.k0.k(q1(), j8.c))
                builder.a(o0(), null, null).a(b.b.a.a.k0.k(r1(), p8.c))
                builder.a(p0(), null, null).a(b.b.a.a.k0.k(s1(), q8.c))
                builder.a(q0(), null, null).a(b.b.a.a.k0.k(t1(), u8.c))
                builder.a(r0(), null, null).a(b.b.a.a.k0.k(v1(), w8.c))
                builder.a(s0(), null, null).a(b.b.a.a.k0.k(w1(), y8.c))
                builder.a(t0(), null, null).a(f(i1(), j1(), z8(this@OperateApplication)))
                builder.a(u0(), null, null).a(b.b.a.a.k0.k(x1(), b9.c))
                builder.a(v0(), null, null).a(b.b.a.a.k0.k(y1(), h9.c))
                builder.a(w0(), null, null).a(b.b.a.a.k0.k(z1(), k9.c))
                builder.a(x0(), null, null).a(b.b.a.a.k0.k(a2(), l9.c))
                builder.a(z0(), null, null).a(b.b.a.a.k0.k(b2(), p9.c))
                builder.a(a1(), null, null).a(b.b.a.a.k0.k(c2(), r9.c))
                builder.a(b1(), null, null).a(b.b.a.a.k0.k(d2(), t9.c))
                builder.a(c1(), null, null).a(b.b.a.a.k0.o(g4(), w9.c))
            })
    )

    override fun a(): k = serviceLocator.value

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {}

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    companion object {
        const val INITIAL_COUNT = 0
    }

    // Writes an info-level line (priority 4) when logging is enabled and a logger is set
    private fun log(tag: Enum<*>, message: () -> Any?) {
        // The message lambda only runs when logging is enabled and a logger is set; a null message
        // is written as "null".
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 4, message()?.toString() ?: "null")
            }
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.let {
            currentActivity = WeakReference(it)
        }
        // Only the first start after all activities stopped counts as returning to the foreground,
        // so the check runs before the increment below.
        if (activitiesVisible == INITIAL_COUNT) {
            log(TrackingArea.App) { "Became foreground" }
            val sp = this.a().a().c(ja(), null)
            val autoLockSp = this.a().a().c(ka(), null)
            val pm = this@OperateApplication.a().a().c(la(), null)
            if (sp.isLoggedIn()) {
                // A missing or non-numeric start time skips the whole check, so neither resume nor
                // logout happens.
                autoLockSp.getString("autoLockStart")?.toLongOrNull()?.let { appDate ->
                    autoLockSp.getString("autoLockTimeout", "2").toLongOrNull()?.let {
                        if (it != -1L) {
                            // With 60 and 1000 as the constants, a timeout of 2 gives 120000 ms.
                            val appAutoLockTimeout = it * AppConstants.SECONDS_PER_MINUTE * AppConstants.MILLIS_PER_SECOND
                            if (System.currentTimeMillis() - appDate > appAutoLockTimeout) {
                                log(TrackingArea.App) { "Phone auto locked, log out user" }
                                // The value comes first and the key second. The flag lets the
                                // logout handler keep the saved server and principal.
                                autoLockSp.putBoolean(true, "autoLocked")
                                pm.setActive(false)
                                sp.logout()
                            } else {
                                pm.resume()
                            }
                        } else {
                            pm.resume()
                        }
                    }
                }
            } else {
                pm.setActive(false)
                // Dropping a stale start time stops it from locking a later session.
                autoLockSp.remove("autoLockStart")
            }
        }
        activitiesVisible++
    }

    override fun onActivityStopped(activity: Activity?) {
        activitiesVisible--
        if (activitiesVisible == INITIAL_COUNT) {
            log(TrackingArea.App) { "Became background" }
            val sp = this.a().a().c(fa(), null)
            val autoLockSp = this.a().a().c(ga(), null)
            if (sp.isLoggedIn()) {
                // Only logged-in sessions record when they went to the background.
                // onActivityStarted compares the current time against this value.
                autoLockSp.putString(System.currentTimeMillis().toString(), "autoLockStart")
            } else {
                autoLockSp.remove("autoLockStart")
            }
            this.a().a().c(ha(), null).onBackground()
        }
    }

    override fun onCreate() {
        super.onCreate()

        //Set trend time title
        val trendTime = getString(R.string.trend)
        TrendConstants.currentTitle = trendTime

        LogManager.instance.start(applicationContext)

        registerActivityLifecycleCallbacks(t.a.c)
        registerActivityLifecycleCallbacks(this)

        startKovenant()
        observeUser()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKovenant()
    }

    fun observeUser() {
        // Disposing the old subscription first keeps a second userChanged listener from calling
        // resetToLogin twice. This also runs from inside that listener, through resetToLogin.
        disposables.dispose() //clear any existing disposables first
        disposables = CompositeDisposable() //create a new one

        a().a().c(UserInfoQuery(), null).refresh()
        val userService = a().a().c(RefreshTokenQuery(), null)
        val d = userService.userChanged.subscribe(Consumer<UserInfo> {
                if (!userService.isLoggedIn()) {
                    val refreshTokenSp = a().a().c(g(), null)
                    var touchIDUpdated = false
                    val autoLockStart = refreshTokenSp.getBoolean("autoLocked", false)
                    // After an auto-lock logout, the last server and principal are kept so the
                    // user can sign back in to the same account.
                    if (!autoLockStart) {
                        refreshTokenSp.remove("lastConnectedServer")
                        refreshTokenSp.remove("lastConnectUserPrincipal")
                    }
                    currentActivity?.get()?.let { currentActivity ->
                        if (ContextCompat.a(currentActivity, Manifest.permission.USE_FINGERPRINT) == 0) {
                            val fingerprintUtils = FingerprintManagerCompat(currentActivity)
                            if (fingerprintUtils.d() && fingerprintUtils.c()) {
                                touchIDUpdated = true
                            }
                        }

                        // Stored auth state and tokens survive only when the logout was an
                        // auto-lock and both fingerprint checks passed. With no current activity,
                        // these keys are left as they are.
                        if (!touchIDUpdated || !autoLockStart) {
                            refreshTokenSp.remove("lastAuthState")
                            refreshTokenSp.remove("refreshTokenExpiry")
                            refreshTokenSp.remove("lastIdToken")
                        }
                    }

                    // Cleared in every logout path so the next foreground check starts fresh.
                    refreshTokenSp.remove("autoLocked")
                    refreshTokenSp.remove("autoLockStart")
                    resetToLogin()
                }
            })
        d.addTo(disposables)
    }

    fun resetToLogin() {
        //dispose all objects held by the registry, newest first, then clear it
        val registry = registryProvider.registry
        // Disposal runs on a copy, so dispose calls happen without holding the registry lock.
        // Objects that are not Disposable are only removed.
        val objects = synchronized(registry.a) { HashMap(registry.a) }
        for (obj in objects.values.reversed()) {
            log(TrackingArea.App) { "Disposing $obj" }
            (obj as? Disposable)?.dispose()
        }
        synchronized(registry.a) {
            registry.a.clear()
        }
        // Subscribes again, because the registry objects were just dropped.
        observeUser()
        currentActivity?.get()?.let {
            val intent = Intent(it, LoginActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the back stack, so the user cannot navigate
                // back past the login screen. With no current activity, no screen is opened.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            it.startActivity(intent)
        }
    }

    class UserInfoQuery : y_2<Refreshable>()
    class RefreshTokenQuery : y_2<UserSession>()

    class ObjectRegistryProvider : b.b.a.a.k0.l<Unit> {
        val registry = b.b.a.a.k0.m()

        /**
         * The same registry is returned whatever the context.
         */
        override fun a(context: Unit): b.b.a.a.k0.m = registry
    }
}
