/*
 * Turns incoming Firebase messages into system notifications that open SplashActivity, and reacts
 * to refreshed device tokens. onMessageReceived takes title, body and equipmentPoint from the data
 * payload, lets a notification payload override the title and body, and posts a notification only
 * when both are non-empty. Notification ids and the device token go through a PreferenceStore that
 * Kodein injects. onCreate must initialize the injector before either callback reads settings.
 */
package com.honeywell.operate.services.pushnotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.logging.LogManager
import app.logging.TrackingArea
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.android.AndroidScope
import com.github.salomonbrys.kodein.android.ServiceInjector
import com.github.salomonbrys.kodein.android.androidServiceScope
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.honeywell.operate.R
import app.api.contracts.PreferenceStore
import com.honeywell.operate.views.SplashActivity

class PushMessagingService : FirebaseMessagingService(), ServiceInjector {
	
	private val tag: String = PushMessagingService::class.simpleName!!
	
	override val kodeinScope: AndroidScope<Service> get() = androidServiceScope
	
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		LogManager.logInfo(TrackingArea.Service) {"$tag | onMessageReceived | from: ${remoteMessage.from!!}"}
		
		// A notification is posted only if title and body both end up non-empty, so messages that
		// fill neither are logged and dropped.
		var title = ""
		var body = ""
		var equipmentPoint = ""
		
		// Check if message contains a data payload.
		if (remoteMessage.data.isNotEmpty()) {
			LogManager.logInfo(TrackingArea.Service) {"$tag | onMessageReceived | data payload: ${remoteMessage.data}"}
			// Title and body are read from data only when equipmentPoint is present, so a
			// data-only message without that key posts nothing.
			if (remoteMessage.data.containsKey("equipmentPoint")) {
				equipmentPoint = remoteMessage.data["equipmentPoint"]!!
				title = remoteMessage.data["title"]!!
				body = remoteMessage.data["body"]!!
				LogManager.logInfo(TrackingArea.Service) {"$tag | onMessageReceived | title: $title, body: $body, equipment point: $equipmentPoint"}
			}
		}
		
		// Check if message contains a notification payload.
		if (remoteMessage.notification != null) {
			// When a notification payload is present, its title and body replace any taken from
			// the data payload, while equipmentPoint stays as read.
			title = remoteMessage.notification!!.title!!
			body = remoteMessage.notification!!.body!!
			LogManager.logInfo(TrackingArea.Service) {"$tag | onMessageReceived | notification title/body: $title/$body"}
		}
		
		if (title != "" && body != "") {
			val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
			val notificationBuilder: NotificationCompat.Builder
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// From Android O a channel is required; creating one that already exists with this
				// id does not add a duplicate.
				val channelId = "experion_notification_channel"
				val channelName = getString(R.string.app_name)
				val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
				notificationManager.createNotificationChannel(notificationChannel)
				notificationBuilder = NotificationCompat.Builder(applicationContext, notificationChannel.id)
			} else {
				notificationBuilder = NotificationCompat.Builder(this, "")
			}

			
			//notification
			val requestId = String.format("%d", System.currentTimeMillis())
			// PendingIntents with request code 0 are matched by action, so the current-millis
			// action keeps each notification's equipmentPoint extra separate. Without it,
			// FLAG_UPDATE_CURRENT would overwrite the extras held by earlier notifications.
			val intent = Intent(this, SplashActivity::class.java).apply {
				action= requestId
				putExtra("equipmentPoint", equipmentPoint)
			}
			val pendingIntent= PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			
			val defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
			
			notificationBuilder.apply {
				setSmallIcon(R.drawable.notification)
				setColor(this@PushMessagingService.getColor(R.color.hscDarkGrey))
				setPriority(NotificationCompat.PRIORITY_MAX)
				setContentTitle(title)
				setContentText(body)
				val s= NotificationCompat.BigTextStyle()
				s.bigText(body)
				setStyle(s)
				setAutoCancel(true)
				setSound(defaultSoundUri)
				setContentIntent(pendingIntent)
			}
			
			// A stored id starts at 0, and a fresh id for each message lets a new notification
			// show beside older ones instead of replacing them.
			val msgId= settings.getInt("pushNotificationMessageId", 0)
			notificationManager.notify(msgId, notificationBuilder.build())
			
			// The value after the id just used is passed to settings under the same key that
			// getInt read above.
			settings.putInt(msgId + 1, "pushNotificationMessageId")
		}
	}
	
	override fun onNewToken(token: String) {
		LogManager.logInfo(TrackingArea.App) {"$tag | Refreshed firebase token: $token"}
		// isNewToken is true when no token is stored or the stored one differs. For example, a
		// stored "a" and a new "b" give equals false, and false != true is true; a missing token
		// gives null, and null != true is also true.
		val isNewToken= (settings.getString("deviceToken")?.equals(token) != true)
		// The token is handed to settings under deviceToken, and the change flag under
		// deviceTokenChanged.
		settings.isEqual(token, "deviceToken")
		settings.getFlag(isNewToken, "deviceTokenChanged")
	}

	
	private val kodeinContext = KodeinInjector()
	
	/**
	 * This value is resolved lazily through kodeinContext, so it is usable only after
	 * initializeInjector has run in onCreate.
	 */
	private val settings: PreferenceStore by kodeinContext.instance()
	
	override fun inject(kodein: Kodein) = super.inject(kodein)
	
	override fun provideOverridingModule(): Kodein.Module = Kodein.Module {}
	
	override val injector: KodeinInjector get() = kodeinContext
	
	override val kodeinComponent: Service get() = this
	
	override fun onCreate() {
		LogManager.logInfo(TrackingArea.Service) {"$tag | onCreate" }
		super.onCreate()
		// Injection runs here, before Firebase delivers any message or token to this service.
		initializeInjector()
	}
	
}
