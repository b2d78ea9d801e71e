/*
 * Builds the app's dependency container, enforces an auto-lock timeout as the app moves between
 * background and foreground, and watches the user session so that a logout wipes stored login data
 * and returns to the login screen. App-wide services are scoped singletons held in the one
 * registry of registryProvider, views are scoped to the current activity, and the other bindings
 * are built on each request. onCreate registers the lifecycle callbacks and starts the session
 * watch. onActivityStopped stores when the app went to background, and onActivityStarted compares
 * that time with the stored timeout on return. resetToLogin disposes the registry's objects so the
 * next lookups build fresh ones, then subscribes again and opens LoginActivity.
 */
package com.honeywell.operate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import app.factories.*
import app.api.contracts.UserSession
import app.api.contracts.Refreshable
import app.logging.LogManager
import app.logging.TrackingArea
import app.factories.TrendConstants
import app.factories.AppConstants
import app.addTo
import nl.komponents.kovenant.android.startKovenant
import nl.komponents.kovenant.android.stopKovenant
import com.github.salomonbrys.kodein.android.androidActivityScope
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.Scope
import com.github.salomonbrys.kodein.bindings.ScopeRegistry
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.LazyKodein
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.generic
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.scopedSingleton
import com.github.salomonbrys.kodein.singleton
import androidx.fragment.app.Fragment
import com.honeywell.operate.views.IViewDefFragments
import app.alarms.presenter.AlarmInteractor
import app.alarms.presenter.AlarmRouter
import app.alarms.presenter.AssetAlarmsRouter
import app.alarms.presenter.AssetInteractor
import app.alarms.presenter.AssetView
import app.alarms.presenter.SectionView
import app.api.contracts.ApiClient
import app.api.contracts.AssetRepository
import app.api.contracts.AuthManager
import app.api.contracts.IdNameMap
import app.api.contracts.NavigationListApi
import app.api.contracts.NotificationClient
import app.api.contracts.NotificationService
import app.api.contracts.PointDataApi
import app.api.contracts.PointListApi
import app.api.contracts.PreferenceStore
import app.api.contracts.SettingsStore
import app.api.contracts.StatusPublisher
import app.api.contracts.StringFetcher
import app.api.contracts.SyncApi
import app.api.contracts.ViewDefinitionSource
import app.assets.ObservableState
import app.assets.SectionAssetView
import app.assets.ViewActions
import app.bratanex.ListenerAware
import app.bratanex.NotificationRelayApi
import app.bratanex.NotificationRelayClient
import app.bratanex.ViewController
import app.common.DisplayNameView
import app.connection.BlinkTimer
import app.connection.ViewDefinitionService
import app.testdrive.TestDriveConnectionManager
import app.detail.DetailInteractor
import app.detail.DetailRouter
import app.detail.DetailView
import app.detail.SearchService
import app.lists.ListRepository
import app.lists.ListService
import app.lists.selector.ListSelectorRepository
import app.login.ConnectionController
import app.login.LoginRouter
import app.login.SessionService
import app.search.SearchPresenter
import app.search.SearchQueryCallback
import app.trend.data.TrendRepository
import app.trend.data.TrendCacheStore
import app.trend.presenter.ChartPresenter

import com.honeywell.operate.entities.UserInfo
import com.honeywell.operate.modules.login.LoginActivity

import java.lang.ref.WeakReference

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class OperateApplication : Application(), KodeinAware, Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities that are started but not yet stopped. Android starts the next activity
     * before stopping the previous one, so moving between screens keeps it above zero, and only
     * leaving the app or returning to it crosses zero.
     */
    private var activitiesVisible = 0
    /**
     * Held weakly so the application does not keep a finished activity alive. When it is null or
     * cleared, observeUser skips its fingerprint and token step and resetToLogin opens no screen.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * Replaced by observeUser on each call, because a disposed CompositeDisposable disposes
     * anything added to it afterwards.
     */
    private var disposables = CompositeDisposable()
    /**
     * The scope shared by every scopedSingleton bound with registryProvider. Clearing its registry
     * in resetToLogin is what makes those services be built again for the next session.
     */
    private val registryProvider = ObjectRegistryProvider()

    /**
     * Built on first read of kodein, so the factories that take this@OperateApplication are
     * created after the application object exists.
     */
    private val serviceLocator = LazyKodein(
        lazy { Kodein(false) {
                // Scoped to registryProvider, so one instance is made on first request and kept
                // until resetToLogin clears the registry.
                bind<UserSession>() with scopedSingleton(registryProvider, EmptyServiceFactory)
                bind<PreferenceStore>() with scopedSingleton(registryProvider, ContextServiceFactory(this@OperateApplication))
                bind<PointDataApi>() with scopedSingleton(registryProvider, AdapterFactory)
                bind<NavigationListApi>() with scopedSingleton(registryProvider, PairFactory)
                bind<NotificationService>() with scopedSingleton(registryProvider, QueueFactory)
                bind<NotificationClient>() with scopedSingleton(registryProvider, WrappedServiceFactory)
                bind<PointListApi>() with scopedSingleton(registryProvider, ControllerFactory)
                bind<StatusPublisher>() with scopedSingleton(registryProvider, EmptyStateFactory)
                bind<BlinkTimer>() with scopedSingleton(registryProvider, EmptyControllerFactory)
                bind<SyncApi>() with scopedSingleton(registryProvider, FallbackServiceFactory(this@OperateApplication))
                bind<AuthManager>() with scopedSingleton(registryProvider, ContextPairFactory(this@OperateApplication))
                bind<ApiClient>() with scopedSingleton(registryProvider, ConnectionManagerFactory(this@OperateApplication))
                bind<AssetRepository>() with scopedSingleton(registryProvider, PointListRepositoryFactory(this@OperateApplication))
                bind<ViewDefinitionService>() with scopedSingleton(registryProvider, ListenerFactory)
                bind<IdNameMap>() with scopedSingleton(registryProvider, ResourcesFactory(this@OperateApplication))
                bind<StringFetcher>() with scopedSingleton(registryProvider, EmptyUtilityFactory)
                bind<ViewDefinitionSource>() with scopedSingleton(registryProvider, SessionPairFactory)
                // A provider binding builds a new instance on every request and nothing caches it.
                bind<SettingsStore>() with provider(TripleComponentFactory)
                // One instance per activity through androidActivityScope, whose lifecycle manager
                // onCreate registers.
                bind<AssetView>() with scopedSingleton(androidActivityScope, ActivityQuintupleFactory)
                bind<AssetInteractor>() with provider(AssetAlarmsInteractorFactory)
                bind<AssetAlarmsRouter>() with provider(FilterPopupRouterFactory)
                bind<SectionView>() with scopedSingleton(androidActivityScope, ActivityComponentFactory2)
                bind<AlarmInteractor>() with provider(ProviderFactory)
                bind<AlarmRouter>() with provider(SingleServiceFactory)
                bind<Refreshable>() with scopedSingleton(registryProvider, TripleAdapterFactory)
                bind<ConnectionController>() with scopedSingleton(androidActivityScope, ActivityQuintupleAdapterFactory)
                bind<SessionService>() with provider(LoginInteractorFactory)
                bind<LoginRouter>() with provider(FiveSourceFactory)
                bind<DisplayNameView>() with provider(TripleServiceFactory)
                // This is the app.common Refreshable, a different type from the app.api.contracts
                // Refreshable bound above.
                bind<app.common.Refreshable>() with provider(PairGatewayFactory)
                bind<SectionAssetView>() with scopedSingleton(androidActivityScope, AssetListPresenterFactory)
                bind<ViewActions>() with provider(CompositeDataFactory)
                bind<app.assets.AssetRepository>() with provider(SummaryRepositoryFactory)
                bind<ObservableState>() with provider(FingerprintAdapterFactory(this@OperateApplication))
                bind<DetailView>() with scopedSingleton(androidActivityScope, ActivityComponentFactory)
                bind<DetailInteractor>() with provider(HandlerPairFactory)
                bind<DetailRouter>() with provider(SingleReceiverFactory)
                bind<ListService>() with provider(SingleSourceFactory)
                bind<ListRepository>() with provider(PointListPresenterFactory)
                bind<IViewDefFragments>() with provider(PairSourceFactory)
                bind<TestDriveConnectionManager>() with provider(TestDriveConnectionFactory)
                bind<SearchPresenter>() with provider(TripleSourceFactory)
                bind<SearchService>() with provider(SingleWrapperFactory)
                bind<SearchQueryCallback>() with provider(NodeFactory)
                // A factory binding, so each request passes an argument to build the Fragment.
                bind<Fragment>() with factory(SectionViewFactory(this@OperateApplication))
                bind<NotificationRelayClient>() with provider(ServiceWrapperFactory)
                bind<NotificationRelayApi>() with provider(QuintupleComponentFactory)
                bind<ListenerAware>() with provider(PairServiceFactory)
                bind<ViewController>() with provider(SimpleServiceFactory)
                bind<ListSelectorRepository>() with provider(ListSelectorFactory)
                bind<ChartPresenter>() with provider(QueryEngineFactory)
                bind<TrendCacheStore>() with provider(WrapperFactory)
                // A plain singleton outside registryProvider, so it lasts for the whole process
                // and resetToLogin does not clear it.
                bind<TrendRepository>() with singleton(TrendDataSourceFactory)
            } }
    )

    /**
     * The first read here builds the whole container.
     */
    override val kodein: Kodein get() = serviceLocator.value

    /**
     * These callbacks do nothing but are required by ActivityLifecycleCallbacks; only start and
     * stop are used.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    companion object {
        /**
         * activitiesVisible equals this value when no activity is visible.
         */
        const val INITIAL_COUNT = 0
    }

    // Writes an info-level line (priority 4) when logging is enabled and a logger is set
    private fun log(tag: Enum<*>, message: () -> Any?) {
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 4, message()?.toString() ?: "null")
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        activity?.let {
            currentActivity = WeakReference(it)
        }
        // Only the activity that brings the app to the foreground runs the lock check; the others
        // just raise the count.
        if (activitiesVisible == INITIAL_COUNT) {
            log(TrackingArea.App) { "Became foreground" }
            val sp: UserSession = this.kodein.instance()
            val autoLockSp: PreferenceStore = this.kodein.instance()
            val pm: ApiClient = this@OperateApplication.kodein.instance()
            if (sp.isLoggedIn()) {
                // autoLockStart holds the millisecond time stored by onActivityStopped. If it is
                // missing or not a number, none of resume, setActive or logout is called.
                autoLockSp.getString("autoLockStart")?.toLongOrNull()?.let { appDate ->
                    autoLockSp.getString("autoLockTimeout", "2").toLongOrNull()?.let {
                        // A timeout of -1 turns auto-lock off, so the client always resumes.
                        if (it != -1L) {
                            // If the constants are 60 and 1000, a timeout of 2 gives 2 × 60 × 1000
                            // = 120000 ms.
                            val appAutoLockTimeout = it * AppConstants.SECONDS_PER_MINUTE * AppConstants.MILLIS_PER_SECOND
                            // Example: backgrounded at 1000000 and back at 1150000 gives 150000 >
                            // 120000, so the user is logged out. A gap of exactly 120000 still
                            // resumes, since the test is strictly greater.
                            if (System.currentTimeMillis() - appDate > appAutoLockTimeout) {
                                log(TrackingArea.App) { "Phone auto locked, log out user" }
                                // Stored before logout() so the session watch in observeUser sees
                                // it and keeps the last server, user principal and, with usable
                                // fingerprints, the tokens.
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
                // No user is logged in, so the client is set inactive and any stale background
                // time is dropped.
                pm.setActive(false)
                autoLockSp.remove("autoLockStart")
            }
        }
        // Raised after the check so the check sees the count from before this activity.
        activitiesVisible++
    }

    override fun onActivityStopped(activity: Activity) {
        activitiesVisible--
        if (activitiesVisible == INITIAL_COUNT) {
            log(TrackingArea.App) { "Became background" }
            val sp: UserSession = this.kodein.instance()
            val autoLockSp: PreferenceStore = this.kodein.instance()
            if (sp.isLoggedIn()) {
                // PreferenceStore takes the value first and the key second, as in putBoolean(true,
                // "autoLocked").
                autoLockSp.putString(System.currentTimeMillis().toString(), "autoLockStart")
            } else {
                autoLockSp.remove("autoLockStart")
            }
            // Runs whether or not a user is logged in.
            this.kodein.instance<ApiClient>().onBackground()
        }
    }

    override fun onCreate() {
        super.onCreate()

        //Set trend time title
        val trendTime = getString(R.string.trend)
        // Stores the localized trend title in a shared constant before any screen reads it.
        TrendConstants.currentTitle = trendTime

        LogManager.instance.start(applicationContext)

        // Lets the activity scope track activities so activity-scoped bindings resolve per
        // activity. It is registered before this class, so its callbacks run first.
        registerActivityLifecycleCallbacks(androidActivityScope.lifecycleManager)
        registerActivityLifecycleCallbacks(this)

        // Starts Kovenant's Android dispatchers; onTerminate stops them.
        startKovenant()
        // Starts the session watch, which also builds the container on its first lookup.
        observeUser()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKovenant()
    }

    fun observeUser() {
        // Drops the previous subscription so a call from resetToLogin does not leave two watchers
        // on the user.
        disposables.dispose() //clear any existing disposables first
        disposables = CompositeDisposable() //create a new one

        // Looks up the Refreshable through its type key and asks it to refresh.
        kodein.Instance(UserInfoQuery()).refresh()
        val userService = kodein.Instance(RefreshTokenQuery())
        // Every emission checks the login state, and only a logged-out state does anything.
        val d = userService.observeUser().subscribe(Consumer<UserInfo> {
                if (!userService.isLoggedIn()) {
                    val refreshTokenSp: PreferenceStore = kodein.instance()
                    var touchIDUpdated = false
                    // True only when onActivityStarted logged the user out for the timeout.
                    val autoLockStart = refreshTokenSp.getBoolean("autoLocked", false)
                    // A manual logout forgets the last server and user principal; an auto-lock
                    // keeps them.
                    if (!autoLockStart) {
                        refreshTokenSp.remove("lastConnectedServer")
                        refreshTokenSp.remove("lastConnectUserPrincipal")
                    }
                    // Without a live activity the fingerprint check and token removal are skipped,
                    // so the tokens stay stored.
                    currentActivity?.get()?.let { currentActivity ->
                        if (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.USE_FINGERPRINT) == 0) {
                            val fingerprintUtils = FingerprintManagerCompat.from(currentActivity)
                            if (fingerprintUtils.isHardwareDetected && fingerprintUtils.hasEnrolledFingerprints()) {
                                touchIDUpdated = true
                            }
                        }

                        // Tokens are kept only when fingerprints are usable and the logout was an
                        // auto-lock. For example, usable fingerprints with a manual logout still
                        // remove them.
                        if (!touchIDUpdated || !autoLockStart) {
                            refreshTokenSp.remove("lastAuthState")
                            refreshTokenSp.remove("refreshTokenExpiry")
                            refreshTokenSp.remove("lastIdToken")
                        }
                    }

                    // Both auto-lock markers are cleared so the next logout is judged afresh.
                    refreshTokenSp.remove("autoLocked")
                    refreshTokenSp.remove("autoLockStart")
                    // resetToLogin calls observeUser again, which disposes this very subscription
                    // and replaces it.
                    resetToLogin()
                }
            })
        d.addTo(disposables)
    }

    fun resetToLogin() {
        //dispose all objects held by the registry, newest first, then clear it
        val registry = registryProvider.registry
        val objects = registry.objects()
        // Registry objects that are not Disposable are only dropped by the clear below.
        for (obj in objects.values.reversed()) {
            log(TrackingArea.App) { "Disposing $obj" }
            (obj as? Disposable)?.dispose()
        }
        // After this, the next lookup of a registry-scoped binding builds a new instance, while
        // activity-scoped and singleton bindings are untouched.
        registry.clear()
        // Subscribes to the newly built UserSession, since the old one was just disposed.
        observeUser()
        currentActivity?.get()?.let {
            val intent = Intent(it, LoginActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK ends the current task, so Back cannot return to screens
                // of the ended session.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            it.startActivity(intent)
        }
    }

    /**
     * Type keys passed to kodein.Instance in observeUser to fetch the Refreshable and UserSession
     * bindings.
     */
    class UserInfoQuery : TypeKey<Refreshable>(generic())
    class RefreshTokenQuery : TypeKey<UserSession>(generic())

    /**
     * A Unit context means one registry for the whole app rather than one per activity.
     */
    class ObjectRegistryProvider : Scope<Unit> {
        val registry = ScopeRegistry()

        override fun getRegistry(context: Unit): ScopeRegistry = registry
    }

    /**
     * Set while the test drive is on: the SyncApi and ApiClient bindings then give the test-drive
     * stand-ins instead of the server connection.
     */
    var pendingFlag = false

    /** Drops the session's objects and restarts at the login screen, as after a logout. */
    fun logoutUser() = resetToLogin()
}
