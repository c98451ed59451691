package com.zensaza.avatarmaker.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.calrolin.common.lang.ObjectStore
import com.zensaza.avatarmaker.R
import com.zensaza.avatarmaker.ads.utils.extensions.collect
import com.zensaza.avatarmaker.data.config.ConfigLoader
import com.zensaza.avatarmaker.databinding.FragmentSubscriptionBinding
import com.zensaza.avatarmaker.ui.base.BindingFragment
import com.zensaza.avatarmaker.ui.widget.AutoScrollLayoutManager
import com.zensaza.avatarmaker.utils.AppPrefs
import com.zensaza.avatarmaker.utils.ToastHelper
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView

class SubscriptionFragment :
    BindingFragment<FragmentSubscriptionBinding>(FragmentSubscriptionBinding::inflate),
    PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        private const val TAG = "SubscriptionActivity"
    }

    private var productDetails: ProductDetails? = null
    private var selectedOfferToken: String? = null
    private var offerDetailsList: List<ProductDetails.SubscriptionOfferDetails>? = null

    private lateinit var billingClient: BillingClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The connection opened here is closed in onDestroy, so it spans the fragment's whole
        // lifetime rather than its view.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.policy.movementMethod = LinkMovementMethod.getInstance()

        binding.recyclerView.layoutManager = AutoScrollLayoutManager(requireContext())
        binding.recyclerView.adapter = BannerAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each time scrolling stops, a new smooth scroll toward the far end starts, so the
                // banner never halts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scroll to position Integer.MAX_VALUE - 1 to make it looks like scrolling right
                    recyclerView.smoothScrollToPosition(
                        Int.MAX_VALUE - 1
                    )
                }
            }
        })

        // Start scrolling right
        binding.recyclerView.smoothScrollToPosition(Int.MAX_VALUE - 1)


        // Pulses the button from 100% to 110% around its centre, growing for 500 ms and then
        // shrinking, forever.
        val animation = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.repeatCount = ScaleAnimation.INFINITE
        animation.repeatMode = ScaleAnimation.REVERSE
        binding.subscribeButton.startAnimation(animation)

        binding.subscribeButton.setOnClickListener {
            subscribe()
            collect("Subs", "Subs", "Click")
        }

        binding.productItem1.setOnClickListener { selectProduct(0) }
        binding.productItem2.setOnClickListener { selectProduct(1) }
    }

    private fun subscribe() {
        // Returns silently if product details or a selected offer have not loaded yet.
        val productDetails = this.productDetails ?: return
        val offerToken = this.selectedOfferToken ?: return
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails).setOfferToken(offerToken).build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams)).build()
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }

    private fun toastError() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.runOnUiThread {
            ToastHelper.showShortToast("Something went wrong, please try again.")
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished. billingResult: $billingResult")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
        } else {
            toastError()
        }
    }

    private fun queryProductDetails() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf("basic").map { skuId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuId).setProductType(BillingClient.ProductType.SUBS).build()
                }
            ).build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (!isAdded) {
                return@queryProductDetailsAsync
            }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Billing callbacks may run off the main thread, so views are only touched on the
                // UI thread.
                activity?.runOnUiThread {
                    binding.primaryContent.visibility = View.VISIBLE
                    binding.primaryLoading.visibility = View.GONE
                    onProductDetailsList(productDetailsList)
                }
            } else {
                toastError()
            }
        }
    }

    private fun onProductDetailsList(productDetailsList: List<ProductDetails>) {
        val productDetails = productDetailsList.firstOrNull() ?: return
        this.productDetails = productDetails
        val iapProductOrder = mapOf("weekly" to 1, "monthly" to 2, "yearly" to 3)
        val skuList = getSubscriptionSkus()
            .sortedBy { iapProductOrder[it.sku] ?: 0 }
        val orderedBasePlanIds = skuList.map { it.sku }
        val baseIds = mutableSetOf<String>()
        // Keeps only base plans named in the config, and only the first offer seen for each, so
        // each option row maps to one offer token.
        val offerDetailsList = productDetails.subscriptionOfferDetails?.filter {
            val id = it.basePlanId
            if (orderedBasePlanIds.contains(id) && !baseIds.contains(id)) {
                baseIds.add(id)
                true
            } else {
                false
            }
        }?.sortedBy { iapProductOrder[it.basePlanId] ?: 0 } ?: return
        this@SubscriptionFragment.offerDetailsList = offerDetailsList
        // Only one or two options can be shown. Zero offers, or more than two, hide both rows.
        when (offerDetailsList.size) {
            1 -> {
                binding.productItem1.visibility = View.VISIBLE
                binding.productItem2.visibility = View.GONE

                // Skips zero-priced phases such as a free trial and shows the first paid phase. If
                // every phase is free, the price text is left unset.
                val price = offerDetailsList[0].pricingPhases.pricingPhaseList.firstOrNull {
                    it.priceAmountMicros != 0L
                } ?: return

                val price1Text = getDisplayPrice(price, skuList[0].priceDivideBy)
                // The title holds a literal ${price} placeholder that is replaced by the formatted
                // price.
                binding.productPrice1.text = skuList[0].title.replace("\${price}", price1Text)
                selectProduct(0)
            }

            2 -> {
                binding.productItem1.visibility = View.VISIBLE
                binding.productItem2.visibility = View.VISIBLE
                val price1 = offerDetailsList[0].pricingPhases.pricingPhaseList.firstOrNull {
                    it.priceAmountMicros != 0L
                } ?: return
                val price2 = offerDetailsList[1].pricingPhases.pricingPhaseList.firstOrNull {
                    it.priceAmountMicros != 0L
                } ?: return
                val price1Text = getDisplayPrice(price1, skuList[0].priceDivideBy)
                val price2Text = getDisplayPrice(price2, skuList[1].priceDivideBy)
                binding.productPrice1.text = skuList[0].title.replace("\${price}", price1Text)
                binding.productPrice2.text = skuList[1].title.replace("\${price}", price2Text)
                // Compares cost per day, not per period. Example: 3,000,000 micros weekly is about
                // 428,571 a day, 50,000,000 micros yearly is about 136,986 a day, so the label
                // reads "Save 68%".
                val price2PerDay = price2.priceAmountMicros.toFloat() / getPeriodDays(price2.billingPeriod)
                val price1PerDay = price1.priceAmountMicros.toFloat() / getPeriodDays(price1.billingPeriod)
                val savePercent = ((1f - price2PerDay / price1PerDay) * 100).toInt()
                binding.productSavePercent.text = "Save $savePercent%"
                // The second, longer plan starts out selected.
                selectProduct(1)
            }

            else -> {
                binding.productItem1.visibility = View.GONE
                binding.productItem2.visibility = View.GONE
            }
        }
    }

    private fun getDisplayPrice(pricingPhase: ProductDetails.PricingPhase, divideBy: Int): String {
        val currencyCode = pricingPhase.priceCurrencyCode
        // Example: 9,990,000 micros with priceDivideBy 4 gives 2.4975, shown as "2.50" after the
        // currency code. The default locale decides the decimal separator.
        val price = pricingPhase.priceAmountMicros / 1_000_000f / divideBy
        val priceText = String.format("%.2f", price)
        return currencyCode + priceText
    }

    private fun getSubscriptionSkus(): List<Sku> {
        // Any parse failure gives an empty list. No offer then passes the filter, and both option
        // rows are hidden.
        return try {
            val skuJson = ConfigLoader.getInstance().getIapSku()
            JSONObject(skuJson).getJSONArray("pageSkuList")
                .let { jsonArray ->
                    (0 until jsonArray.length()).map { i ->
                        jsonArray.getJSONObject(i).run {
                            Sku(
                                sku = getString("sku"),
                                title = getString("title"),
                                priceDivideBy = optInt("priceDivideBy", 1)
                            )
                        }
                    }
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun selectProduct(index: Int) {
        binding.productItem1.setBackgroundResource(if (index == 0) R.drawable.subscription_option_box else 0)
        binding.productItem2.setBackgroundResource(if (index == 1) R.drawable.subscription_option_box else 0)
        binding.productCheckbox1.setImageResource(
            if (index == 0) R.drawable.ic_subscription_option_checked else R.drawable.ic_subscription_option_unchecked
        )
        binding.productCheckbox2.setImageResource(
            if (index == 1) R.drawable.ic_subscription_option_checked else R.drawable.ic_subscription_option_unchecked
        )
        binding.productPrice1.setTextColor(if (index == 0) Color.BLACK else Color.parseColor("#999999"))
        binding.productPrice2.setTextColor(if (index == 1) Color.BLACK else Color.parseColor("#999999"))
        binding.productLabel.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.productSavePercent.isSelected = index == 1
        val price = if (index == 0) binding.productPrice1.text else binding.productPrice2.text
        binding.purchaseIntro.text =
            ObjectStore.getContext().getString(R.string.subscription_purchase_intro, price)
        // Stays null until offers load, so subscribe() does nothing before then.
        this.selectedOfferToken = this.offerDetailsList?.getOrNull(index)?.offerToken
    }

    /**
     * Any period other than a week, month or year counts as one day, so its per-day price equals
     * the full period price.
     */
    private fun getPeriodDays(billingPeriod: String): Int {
        return when (billingPeriod) {
            "P1M" -> 30
            "P1Y" -> 365
            "P1W" -> 7
            else -> 1
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated. billingResult: $billingResult, purchases: $purchases")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase in the update is acknowledged.
            purchases.firstOrNull()?.let { acknowledgePurchase(it) }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        // Pending or already acknowledged purchases are skipped. Play Billing refunds purchases
        // that are never acknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                Log.d(TAG, "onAcknowledgePurchaseResponse. billingResult: $result")
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    activity?.runOnUiThread {
                        ToastHelper.showLongToast("Subscribe successfully")
                        collect("Subs", "Purchase", "Succ")
                        // The user is marked as subscribed only after the acknowledgement
                        // succeeds.
                        AppPrefs.setSubsUser(true)
                        (activity as? SubscriptionActivity)?.openNextPage(false)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a ready client is ended.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    private class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
        private val images = listOf(
            R.drawable.subscribe_banner_2,
            R.drawable.subscribe_banner_3,
            R.drawable.subscribe_banner_4,
            R.drawable.subscribe_banner_5,
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_subscription_banner, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            holder.bind(images[position % images.size])
        }

        /**
         * A near-endless item count lets the banner keep scrolling. Positions wrap onto the four
         * images by modulo.
         */
        override fun getItemCount() = Int.MAX_VALUE

        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val banner: ImageView = itemView.findViewById(R.id.banner)

            fun bind(picResId: Int) {
                banner.setImageResource(picResId)
            }
        }
    }
}
