package app.dialog2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import app.events.AccountEvent
import callback.BackPressedCallback
import compat.NotificationSupport
import app.device.DeviceInfo
import app.viewmodel.AccountEventListener
import app.viewmodel.Merchant2
import app.viewmodel.ViewModelBase

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), AccountEventListener {

	@JvmField var rootView: View? = null
	val appContext by lazy { requireContext().applicationContext }
	val lifecycleObserver = FragmentCallbacks(this, 0)
	@JvmField var shouldObserve = true
	/** Set on a screen that opens as the first of its own flow (the membership screens' root). */
	@JvmField var isRootFragment = false
	val helper: DeviceInfo by lazy { DeviceInfo(android.os.Build.VERSION.SDK_INT) }
	open val defaultConfig: Function0<*>? get() = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers the observer on the view model's live data, bound to this fragment's lifecycle
		// (LiveData.observe ignores the call once the lifecycle is DESTROYED.)
		viewModel.state.observe(this, lifecycleObserver)
		viewModel.controller = this
		// The back-press callback is registered only when observing or when a default config
		// exists.
		if (shouldObserve || defaultConfig != null) {
			requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedCallback(1, this))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		rootView = view
	}

	final override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		viewModel.refresh()
	}

	override fun onAccountEvent(event: AccountEvent) {
		handleResult(event)
	}

	open fun processResult(event: AccountEvent) {
		dispatchResult(event)
	}

	open fun dispatchResult(event: AccountEvent) {
		onEvent(event)
	}

	open fun onEvent(event: AccountEvent) {}

	open fun handleResult(event: AccountEvent) {
		processResult(event)
	}


	@JvmField val permissionLauncher =
		registerForActivityResult(RequestPermission(), FragmentCallbacks(this, 1) as androidx.activity.result.ActivityResultCallback<Boolean>)

	// Settings launcher for opening app settings
	val settingsLauncher = registerForActivityResult(StartActivityForResult(), FragmentCallbacks(this, 2) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

	final override fun onDestroy() {
		// Cleared before clear() so the view model keeps no reference to this fragment.
		viewModel.controller = null
		viewModel.clear()
		super.onDestroy()
	}
	fun createNotificationChannel2() {
		NotificationSupport.prepare()
		val channelId = "ch_" + requireContext().packageName
		val name = getString(2131951998)
		val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
		val notificationManager =
			requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.createNotificationChannel(channel)
	}

	/** Notifications need no permission here (before Android 13): their channel is made and the screen reloads. */
	fun enableNotifications() {
		createNotificationChannel2()
		viewModel.refresh()
	}

	/** Notifications are allowed: their channel is made, so they can be shown. */
	fun onNotificationsAllowed() {
		createNotificationChannel2()
	}

	fun openAppSettings() {
		val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
			// The "package:" URI opens the details screen for this app only.
			data = Uri.parse("package:${requireContext().packageName}")
		}
		settingsLauncher.launch(intent)
	}

	abstract val viewModel: ViewModelBase

	abstract fun initialize(merchant: Merchant2)
}
