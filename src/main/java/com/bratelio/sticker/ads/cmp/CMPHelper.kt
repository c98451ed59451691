package com.bratelio.sticker.ads.cmp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Toast
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.calrolin.common.appertizers.Logger
import com.calrolin.common.lang.ObjectStore
import com.calrolin.uikit.dialog.LoadingDialog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zensaza.avatarmaker.R
import com.zensaza.avatarmaker.ads.utils.extensions.collect
import com.zensaza.avatarmaker.data.config.ConfigLoader
import com.bratelio.sticker.superman.core.SuperMan
import java.io.IOException
import java.lang.System.currentTimeMillis
import java.util.Locale

class CMPHelper(private val activity: Activity) {

    private val consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null

    init {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        mLastConsentStatus = consentInformation.consentStatus
    }

    fun interface CMPUpdateListener {
        fun onUpdate(success: Boolean)
    }

    interface CMPShowListener {

        fun onShow()

        fun onComplete(agree: Boolean, showed: Boolean)

    }

    private class CMPUpdateListenerWrapper(val listener: CMPUpdateListener?) : CMPUpdateListener {

        private var notify = false

        @Synchronized
        override fun onUpdate(success: Boolean) {
            // First call wins and later calls are ignored, so the timeout runnable and the SDK
            // callbacks can race without the caller hearing twice.
            if (notify) return
            notify = true
            listener?.onUpdate(success)
        }

        @Synchronized
        fun isNotify(): Boolean {
            return notify
        }

    }

    @Throws(IOException::class)
    fun updateCMP(listener: CMPUpdateListener?) {
        updateCMP(false, listener)
    }

    @Throws(IOException::class)
    private fun updateCMP(force: Boolean, listener: CMPUpdateListener?) {
        val listenerWrapper = CMPUpdateListenerWrapper(listener)
        if (!force && !needUpdateCMP()) {
            listenerWrapper.onUpdate(false)
            return
        }
        val requestTime = currentTimeMillis()
        val params = ConsentRequestParameters.Builder()
        if (SuperMan.superManEnable()) {
            val consentDebugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("3A1D94F002F7C37888785A1B58CBC9C5")
                .addTestDeviceHashedId("658B3C8E5E989C1404BF42D8A5B92812")
                .addTestDeviceHashedId("D9215537191BB8B78D93CB100A772EC7")
                .addTestDeviceHashedId("DABAC0D69B88125E247735CDAF7C4A92")
                .setForceTesting(true)
                .build()
            params.setConsentDebugSettings(consentDebugSettings)
        }
        val requestParameters = params.setTagForUnderAgeOfConsent(false).build()
        collect("CMP", "Update")
        val updateTimeout = getConfig().update_timeout
        // Fires only if neither callback has reported first; the wrapper lets just one onUpdate
        // through, so a late timeout or a late callback after the timeout is dropped.
        val timeoutCall = Runnable {
            val notify = listenerWrapper.isNotify()
            if (!notify) {
                collect("CMP", "Update", "OutTime")
                listenerWrapper.onUpdate(false)
            }
        }
        sHandler.postDelayed(timeoutCall, updateTimeout)
        consentInformation.requestConsentInfoUpdate(
            activity,
            requestParameters,
            {
                collect("CMP", hashMapOf("portal" to getUserTime(requestTime)), "Update", "Success")
                mLastConsentStatus = consentInformation.consentStatus
                Logger.d(TAG, "UpdateSuccess -> $mLastConsentStatus")
                // A stored purpose-consents value of "0" (also the default when the key is
                // missing) is treated as consent not yet given, so the form is loaded even when
                // the status reads OBTAINED.
                if (force || mLastConsentStatus == ConsentInformation.ConsentStatus.REQUIRED || (mLastConsentStatus == ConsentInformation.ConsentStatus.OBTAINED && "0" == getCMPPurposeConsents())) {
                    collect("CMP", "Needed", "Show")
                    collect("CMP", "Load", "Consent")
                    UserMessagingPlatform.loadConsentForm(activity, { form ->
                        consentForm = form
                        collect(
                            "CMP",
                            hashMapOf("portal" to getUserTime(requestTime)),
                            "Load",
                            "Consent",
                            "Success"
                        )
                        // Each path that reports a result removes the pending timeout, so it
                        // cannot later log a spurious OutTime event.
                        sHandler.removeCallbacks(timeoutCall)
                        listenerWrapper.onUpdate(true)
                    }) { formError ->
                        mLastConsentStatus = ConsentStatus.UNKNOWN
                        collect(
                            "CMP",
                            hashMapOf("portal" to getUserTime(requestTime)),
                            "Load",
                            "Consent",
                            "Fail"
                        )
                        sHandler.removeCallbacks(timeoutCall)
                        Logger.d(TAG, "ConsentForm Error -> ${consentInformation.consentStatus}")
                        listenerWrapper.onUpdate(false)
                    }
                } else {
                    sHandler.removeCallbacks(timeoutCall)
                    listenerWrapper.onUpdate(true)
                }
            }) {
            collect("CMP", hashMapOf("portal" to getUserTime(requestTime)), "Update", "Fail")
            sHandler.removeCallbacks(timeoutCall)
            mLastConsentStatus = consentInformation.consentStatus
            Logger.d(TAG, "UpdateFailure -> $mLastConsentStatus : ${it.message}")
            if (mLastConsentStatus == ConsentStatus.REQUIRED) collect("CMP", "Needed", "Show")
            listenerWrapper.onUpdate(false)
        }

    }

    fun showCMP(listener: CMPShowListener?) {
        showCMP(false, listener)
    }

    fun showCMP(
        force: Boolean, listener: CMPShowListener?
    ) {
        // The form exists only after updateCMP loaded it, so showCMP without a successful update
        // always reports onComplete(false, false).
        val status = consentInformation.consentStatus
        if (consentForm != null &&
            (force || status == ConsentInformation.ConsentStatus.REQUIRED ||
                    status == ConsentInformation.ConsentStatus.OBTAINED && "0" == getCMPPurposeConsents())
        ) {
            val showTime = currentTimeMillis()
            collect("CMP", "Show", "Consent")
            if (!force) {
                // Only non-forced shows set this flag; with retry_mode 1 it stops needUpdateCMP
                // from asking again after a "0" consent string.
                mFlashRequestOnce = true
            }
            // Non-null is guaranteed by the check above. The listener hears agree only when the
            // form closed without an error and the first purpose (storage on the device) was
            // consented to.
            consentForm!!.show(activity) { e ->
                mLastConsentStatus = consentInformation.consentStatus
                if (e != null) {
                    collect("CMP", "Show", "Consent", "Fail")
                }
                collect("CMP", hashMapOf("portal" to getUserTime(showTime)), "Dismissed")
                Logger.d(TAG, "ConsentForm Dismissed -> ${consentInformation.consentStatus}")
                listener?.onComplete(e == null && getCMPPurposeConsents()?.startsWith("1") == true, true)
            }
        } else {
            Logger.d(TAG, "ConsentForm NotNeed -> " + status)
            listener?.onComplete(false, false)
        }
    }

    companion object {

        private const val TAG = "CMPHelper"

        /**
         * Starts as REQUIRED and is shared by every instance; each constructor overwrites it with
         * the SDK's current status.
         */
        private var mLastConsentStatus = ConsentInformation.ConsentStatus.REQUIRED
        private var mFlashRequestOnce = false

        private val LOCAL_COUNTRY_LIST = listOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE", "IS", "LI", "NO", "GB"
        )

        private val sHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        @Throws(IOException::class)
        fun isOpenCMP(): Boolean {
            val country = Locale.getDefault().country
            // Region is taken from the device locale, not location; an empty country code is never
            // in the list, so CMP is off.
            if (!LOCAL_COUNTRY_LIST.contains(country.uppercase())) {
                Logger.d(TAG, "isOpenCMP (not in country): false")
                return false
            }
            // enable_time is compared against epoch milliseconds; CMP stays off until that moment
            // passes.
            return if (System.currentTimeMillis() > getConfig().enable_time) {
                Logger.d(TAG, "isOpenCMP (> time): true")
                true
            } else {
                Logger.d(TAG, "isOpenCMP (< time): false")
                false
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun needUpdateCMP(): Boolean {
            if (!isOpenCMP()) {
                return false
            }
            // Order matters: NOT_REQUIRED exits before the purpose-consent check, so a "0" string
            // never triggers a request in that case.
            if (mLastConsentStatus == ConsentStatus.NOT_REQUIRED) {
                return false
            }
            if (mLastConsentStatus == ConsentStatus.REQUIRED || mLastConsentStatus == ConsentStatus.UNKNOWN) {
                return true
            }
            if ("0" == getCMPPurposeConsents()) {
                // retry_mode 0 never retries, 1 retries until the form has been shown once, and
                // any other value always retries.
                return when (getConfig().retry_mode) {
                    CMPConfig.RETRY_MODE_ONCE -> false
                    // Only request while the form has not yet been shown.
                    CMPConfig.RETRY_MODE_COOL_START -> !mFlashRequestOnce // 仅在尚未弹出过时请求
                    else -> true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun canInitAd(): Boolean {
            // Outside the CMP regions ads are allowed freely; inside them only an OBTAINED status
            // allows ad init.
            return if (!isOpenCMP()) {
                true
            } else {
                mLastConsentStatus == ConsentInformation.ConsentStatus.OBTAINED
            }
        }

        @JvmStatic
        fun reset(activity: Activity) {
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation.reset()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun showBySettingActivity(activity: Activity) {
            LoadingDialog.show(activity)
            val cmpHelper = CMPHelper(activity)
            // force = true skips needUpdateCMP and always loads the form, so the settings entry
            // can reopen it after consent was given.
            cmpHelper.updateCMP(true) {
                LoadingDialog.dismissDialog()
                if (it) {
                    // Callback runs on the main thread from the SDK or the main-looper handler, so
                    // showing the form here is allowed.
                    cmpHelper.showCMP(true, null)
                } else {
                    Toast.makeText(ObjectStore.getContext(), R.string.try_again, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        private fun getCMPPurposeConsents(): String? {
            val context = ObjectStore.getContext()
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Reads the IAB TCF key the consent SDK writes to default shared preferences; a
            // missing key yields "0".
            return preferences.getString("IABTCF_PurposeConsents", "0")
        }

        @Throws(IOException::class)
        private fun getConfig(): CMPConfig {
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<CMPConfig> = CMPConfigJsonAdapter(moshi)
            // The config is parsed again on every call; a null parse result falls back to default
            // CMPConfig values.
            return jsonAdapter.fromJson(ConfigLoader.getInstance().cmpConfig) ?: CMPConfig()
        }

        /**
         * 耗时区间:
         * 0-0.3s, 0.3-0.5s, 0.5-1s, 1-2s, 2-3s, 3-4s, 4-5s, 5-8s, 8-10s,
         * 10-20s, 20-30s, 30-40s, 40-50s, 50-60s, >1min
         */
        private fun getUserTime(createTime: Long): String {
            val currentTimeMillis = currentTimeMillis()
            val costTime = currentTimeMillis - createTime
            return when {
                costTime < 300 -> "0-0.3s"
                costTime < 500 -> "0.3-0.5s"
                costTime < 1000 -> "0.5-1s"
                costTime < 2000 -> "1-2s"
                costTime < 3000 -> "2-3s"
                costTime < 4000 -> "3-4s"
                costTime < 5000 -> "4-5s"
                costTime < 8000 -> "5-8s"
                costTime < 10000 -> "8-10s"
                costTime < 20000 -> "10-20s"
                costTime < 30000 -> "20-30s"
                costTime < 40000 -> "30-40s"
                costTime < 50000 -> "40-50s"
                costTime < 60000 -> "50-60s"
                else -> ">1min"
            }
        }

    }

}
