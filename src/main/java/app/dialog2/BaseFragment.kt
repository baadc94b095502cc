package app.dialog2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.b_2
import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
import androidx.lifecycle.n_2
import app.events.AccountEvent
import callback.BackPressedCallback
import compat.NotificationSupport
import device.DeviceInfo
import o.c_2
import P8.a_2
import app.viewmodel.AccountEventListener
import app.viewmodel.Merchant2
import app.viewmodel.ViewModelBase

abstract class BaseFragment(layoutId: Int) : b_2(layoutId), AccountEventListener {

	var rootView: View? = null
	val appContext by lazy { f0().applicationContext }
	val lifecycleObserver = FragmentCallbacks(this, 0)
	var shouldObserve = true
	val helper: DeviceInfo by lazy { DeviceInfo(this) }
	open val defaultConfig: a_2? get() = null
	override fun N(savedInstanceState: Bundle?) {
		super.N(savedInstanceState)
		// Registers the observer on the view model's live data, bound to this fragment's lifecycle
		val liveData = viewModel.state
		E_2.a("observe")
		// Nothing is registered once the state is DESTROYED.
		if (R.d != n_2.DESTROYED) {
			val observer = lifecycleObserver
			val wrapper = B_2(liveData, this, observer)
			val observers = liveData.b
			val existing = observers.a(observer)
			val previous: Any?
			if (existing != null) {
				previous = existing.f
			} else {
				// A new entry goes at the tail of the doubly linked list; in an empty list it
				// becomes both head and tail.
				val entry = c_2(observer, wrapper)
				observers.h++
				val last = observers.f
				if (last == null) {
					observers.e = entry
					observers.f = entry
				} else {
					last.g = entry
					entry.h = last
					observers.f = entry
				}
				previous = null
			}
			val previousWrapper = previous as C_2?
			if (previousWrapper != null && !previousWrapper.d(this)) {
				throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
			}
			// The wrapper is attached only on first registration, so the same observer is never
			// attached twice.
			if (previousWrapper == null) {
				R.a(wrapper)
			}
		}
		viewModel.controller = this
		// The back-press callback is registered only when observing or when a default config
		// exists.
		if (shouldObserve || defaultConfig != null) {
			e0().m().a(this, BackPressedCallback(1, this))
		}
	}

	override fun a0(view: View, savedInstanceState: Bundle?) {
		rootView = view
	}

	final override fun b0(savedInstanceState: Bundle?) {
		H = true
		viewModel.refresh()
	}

	override fun onAccountEvent(event: AccountEvent) {
		handleResult(event)
	}

	open fun processResult(event: AccountEvent) {
		processResult(event)
	}

	open fun handleResult(event: AccountEvent) {
		processResult(event)
	}


	val permissionLauncher =
		d0(FragmentCallbacks(this, 1), e.b_2(0))

	// Settings launcher for opening app settings
	val settingsLauncher = d0(FragmentCallbacks(this, 2), e.c_2())

	final override fun P() {
		// Cleared before clear() so the view model keeps no reference to this fragment.
		viewModel.controller = null
		viewModel.clear()
		H = true
	}
	fun createNotificationChannel2() {
		NotificationSupport.prepare()
		val channelId = "ch_" + f0().packageName
		val name = D(2131951998)
		val channel = com.google.android.gms.common.c_2.h(channelId, name)
		val notificationManager =
			e0().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.createNotificationChannel(channel)
	}

	fun openAppSettings() {
		val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
			// The "package:" URI opens the details screen for this app only.
			data = Uri.parse("package:${f0().packageName}")
		}
		settingsLauncher.a(intent)
	}

	abstract val viewModel: ViewModelBase

	abstract fun initialize(merchant: Merchant2)
}
