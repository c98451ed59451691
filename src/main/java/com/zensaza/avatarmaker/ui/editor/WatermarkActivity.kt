package com.zensaza.avatarmaker.ui.editor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zensaza.avatarmaker.R
import com.zensaza.avatarmaker.ads.AdManager
import com.zensaza.avatarmaker.ads.base.AdConfig
import com.zensaza.avatarmaker.ads.base.AdRender
import com.zensaza.avatarmaker.ads.listener.AdLoadException
import com.zensaza.avatarmaker.ads.listener.IAdActionListener
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener
import com.zensaza.avatarmaker.ads.pojo.AdInfo
import com.zensaza.avatarmaker.ads.pojo.AdWrapper
import com.zensaza.avatarmaker.ads.utils.extensions.collect
import com.zensaza.avatarmaker.data.model.AvatarPart
import com.zensaza.avatarmaker.databinding.ActivityWatermarkBinding
import com.zensaza.avatarmaker.ui.base.BaseActivity
import com.zensaza.avatarmaker.ui.base.LoadingDialog
import com.zensaza.avatarmaker.ui.publish.AvatarPublishActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkActivity : BaseActivity() {

    private val draftId by lazy { intent.getLongExtra("draft_id", 0L) }
    private val starCount by lazy { intent.getIntExtra("starCount", 0) }
    private val forceLogin by lazy { intent.getBooleanExtra("forceLogin", false) }
    private val score by lazy { intent.getIntExtra("score", 0) }
    private val resultPath by lazy { intent.getStringExtra("resultPath") }
    private val tag by lazy { intent.getStringExtra("tag") }
    private val watermark by lazy {
        intent.getSerializableExtra("watermark") as? AvatarPart
    }
    private val submitPK by lazy { intent.getBooleanExtra("submitPK", false) }

    private var mergedBitmap: Bitmap? = null
    // The file as the editor saved it, before a Keep wrote the watermark into it.
    private var originalBytes: ByteArray? = null

    private lateinit var binding: ActivityWatermarkBinding
    private var loadingDialog: LoadingDialog? = null
    private var isRewardEarned = false

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            draftId: Long,
            starCount: Int,
            forceLogin: Boolean,
            score: Int,
            resultPath: String,
            tag: String?,
            watermark: AvatarPart?,
            submitPK: Boolean,
        ) {
            context.startActivity(
                Intent(context, WatermarkActivity::class.java).apply {
                    putExtra("draft_id", draftId)
                    putExtra("starCount", starCount)
                    putExtra("forceLogin", forceLogin)
                    putExtra("score", score)
                    putExtra("resultPath", resultPath)
                    if (!tag.isNullOrEmpty()) {
                        putExtra("tag", tag)
                    }
                    putExtra("watermark", watermark)
                    putExtra("submitPK", submitPK)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatermarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        collect("WatermarkDetail", "Open")
        lifecycleScope.launch {
            try {
                val baseBitmap = withContext(Dispatchers.IO) {
                    Glide.with(this@WatermarkActivity)
                        .asBitmap()
                        .load(resultPath)
                        .submit()
                        .get()
                }
                
                val wmBitmap = withContext(Dispatchers.IO) {
                    // Glide's submit().get() blocks, so both loads run on Dispatchers.IO. With no
                    // watermark part the result is null and the base image is shown alone.
                    if (watermark == null) null else {
                        Glide.with(this@WatermarkActivity)
                            .asBitmap()
                            .load(watermark!!.coverUrl)
                            .submit()
                            .get()
                    }
                }
                
                // The output is sized to the base image; any part of the watermark drawn past its
                // right or bottom edge is clipped.
                val resultBitmap = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(resultBitmap)
                val paint = Paint()
                canvas.drawBitmap(baseBitmap, 0f, 0f, paint)
                if (wmBitmap != null) {
                    // The crop's x and y serve as the watermark's top-left position in base-image
                    // pixels; with no crop it sits at the origin.
                    val offsetX = watermark?.crop?.x ?: 0f
                    val offsetY = watermark?.crop?.y ?: 0f
                    canvas.drawBitmap(wmBitmap, offsetX, offsetY, paint)
                }
                binding.preview.setImageBitmap(resultBitmap)
                // mergedBitmap is set only after a full merge succeeds. If it stays null, Keep
                // leaves the file on disk as it was.
                mergedBitmap = resultBitmap
            } catch (e: Exception) {
                // Fall back to showing the unmerged result image
                try {
                    // This is the fallback when either load fails: the plain result image goes
                    // straight into the preview. A second failure is swallowed, so the screen
                    // stays usable.
                    Glide.with(this@WatermarkActivity)
                        .load(resultPath)
                        .into(binding.preview)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
        preloadRewardAd()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.removeButton.setOnClickListener {
            collect("WatermarkDetail", "Remove", "Click")
            // The flag is reset on every attempt so that a reward from an earlier ad cannot unlock
            // this one.
            isRewardEarned = false
            val adInfo = AdConfig.getAdInfo("dcr1")
            // A cached ad is shown at once, with no loading dialog. The listener is removed before
            // it is added again, so events are not delivered twice.
            val wrapper = AdManager.getInstance().loadAdFromCache(adInfo, true)
            if (wrapper != null) {
                AdManager.getInstance().unregistListner(rewardAdListener)
                AdManager.getInstance().registListener(adInfo, rewardAdListener)
                AdRender.render(this, wrapper, wrapper.adId)
            } else {
                loadRewardAd()
            }
        }
        binding.keepButton.setOnClickListener {
            collect("WatermarkDetail", "Keep", "Click")
            val bitmap = mergedBitmap
            val rp = resultPath
            if (bitmap != null && rp != null) {
                try {
                    // The merged image overwrites resultPath, so the publish screen receives the
                    // watermarked file at the same path. If the write fails, it publishes whatever
                    // is already there.
                    if (originalBytes == null) originalBytes = File(rp).readBytes()
                    writeBitmap(File(rp), bitmap, Bitmap.CompressFormat.PNG, 100)
                } catch (e: Exception) {
                    // ignore
                }
            }
            // Publishing goes ahead whether or not the merge or the write worked.
            AvatarPublishActivity.start(
                this,
                draftId,
                starCount,
                forceLogin,
                score,
                resultPath,
                tag,
                submitPK
            )
        }
    }

    private fun loadRewardAd() {
        val msg = getString(R.string.loading_ad)
        showLoadingDialog(msg)
        // The listener is removed first so a single click never leaves two registrations.
        AdManager.getInstance().unregistListner(rewardAdListener)
        AdManager.getInstance().startLoad(AdConfig.getAdInfo("dcr1"), rewardAdListener)
    }

    private val rewardAdListener: SimpleAdListener = object : SimpleAdListener() {
        override fun onAdLoadSucc(adInfo: AdInfo, adWrapper: AdWrapper, isPreload: Boolean) {
            // Ad callbacks may arrive off the main thread, so UI work is posted to it.
            runOnUiThread { showRewardAd(adWrapper) }
        }

        override fun onAdImpression(adWrapper: AdWrapper) {
            // Once an ad is shown, the next one is preloaded so a later Remove click can be served
            // from the cache.
            preloadRewardAd()
        }

        override fun onAdLoadFailed(adInfo: AdInfo, isPreload: Boolean, exception: AdLoadException) {
            // A failed background preload must not close a dialog the user never saw.
            if (isPreload) return
            runOnUiThread { onRewardAdLoadFailed() }
        }

        override fun onAdExtraEvent(adWrapper: AdWrapper, eventType: Int, extraParams: Map<String, Any>?) {
            runOnUiThread { onRewardAdEvent(eventType) }
        }
    }

    private fun showRewardAd(adWrapper: AdWrapper) {
        // If the user has closed the loading dialog, an ad that arrives late is not shown.
        if (LoadingDialog.isClosedByUser) return
        AdRender.render(this, adWrapper, adWrapper.adId)
        dismissLoadingDialog()
    }

    // Event 1 marks the reward as earned; event 6 is the ad being closed
    private fun onRewardAdEvent(eventType: Int) {
        if (eventType == IAdActionListener.EVENT_REWARD) {
            isRewardEarned = true
        } else if (eventType == IAdActionListener.EVENT_CLOSED) {
            // The listener is dropped when the ad closes. Publishing happens only if the earn
            // event came in before the close.
            AdManager.getInstance().unregistListner(rewardAdListener)
            if (isRewardEarned) onEarned()
        }
    }

    private fun onRewardAdLoadFailed() {
        dismissLoadingDialog()
    }

    private fun preloadRewardAd() {
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("dcr1"))
    }

    private fun onEarned() {
        // Publishing goes on without the watermark: a Keep before this put it into resultPath, so
        // the file as the editor saved it is written back.
        originalBytes?.let { bytes -> runCatching { File(resultPath!!).writeBytes(bytes) } }
        AvatarPublishActivity.start(
            this,
            draftId,
            starCount,
            forceLogin,
            score,
            resultPath,
            tag,
            submitPK
        )
    }

    private fun showLoadingDialog(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                // The dialog cannot be dismissed with back or an outside tap. It closes only when
                // an ad is shown or fails to load.
                setCancelable(false)
            }
        }
        loadingDialog?.setMessage(msg)
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun writeBitmap(output: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        // use() closes the stream even if compress throws. Keep's caller catches that exception.
        FileOutputStream(output).use { out ->
            bitmap.compress(format, quality, out)
            out.flush()
        }
    }

    override fun onDestroy() {
        // The listener is unregistered here so the ad manager no longer holds or calls back into
        // this activity after it is destroyed.
        AdManager.getInstance().unregistListner(rewardAdListener)
        super.onDestroy()
    }
}
