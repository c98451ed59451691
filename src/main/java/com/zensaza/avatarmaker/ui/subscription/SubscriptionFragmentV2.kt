package com.zensaza.avatarmaker.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.calrolin.common.lang.ObjectStore
import com.zensaza.avatarmaker.R
import com.zensaza.avatarmaker.ads.utils.extensions.collect
import com.zensaza.avatarmaker.data.config.ConfigLoader
import com.zensaza.avatarmaker.databinding.FragmentSubscriptionV2Binding
import com.zensaza.avatarmaker.ui.base.BindingFragment
import com.zensaza.avatarmaker.utils.AppPrefs
import com.zensaza.avatarmaker.utils.ToastHelper
import org.json.JSONObject

class SubscriptionFragmentV2 :
    BindingFragment<FragmentSubscriptionV2Binding>(FragmentSubscriptionV2Binding::inflate) {
    private lateinit var billingClient: BillingClient

    private var selectedOfferToken: String? = null
    private var offerDetailsList: List<ProductDetails.SubscriptionOfferDetails>? = null
    private var productDetails: ProductDetails? = null

    /**
     * Reads pageSkuList from the config JSON. On a parse error it returns the entries read so far,
     * or an empty list.
     */
    private fun getSkus(): List<Sku> {
        val skuList = ArrayList<Sku>()
        try {
            val iapSku = ConfigLoader.getInstance().iapSku
            val jsonObject = JSONObject(iapSku)
            val skusArray = jsonObject.getJSONArray("pageSkuList")

            for (i in 0 until skusArray.length()) {
                val obj = skusArray.getJSONObject(i)
                val sku = obj.getString("sku")
                val title = obj.getString("title")
                // A missing priceDivideBy means the full price is shown.
                val priceDivideBy = obj.optInt("priceDivideBy", 1)
                skuList.add(Sku(sku, title, priceDivideBy))
            }
        } catch (e: Exception) {
        }
        return skuList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 BillingClient
        billingClient =
            BillingClient.newBuilder(requireContext()).setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Only the first purchase in an update is acknowledged.
                    val purchase = purchases.firstOrNull()
                    if (purchase != null) {
                        acknowledgePurchase(purchase)
                    }
                }
            }.enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 连接成功后查询产品和订阅信息
                    queryProductDetails()
                } else {
                    toastError()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eula.movementMethod = LinkMovementMethod.getInstance()
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()

        binding.subscribeButton.apply {
            val animation: Animation =
                ScaleAnimation(
                    1f,
                    1.1f,
                    1f,
                    1.1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            animation.duration = 500L
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            startAnimation(animation)
            setOnClickListener {
                subscribe()
                collect("Subs", "Subs", "Click")
            }
        }

        binding.plan1.setOnClickListener {
            selectProduct(0)
        }
        binding.plan2.setOnClickListener {
            selectProduct(1)
        }
    }

    private fun queryProductDetails() {
        // One subscription product is queried. The plans are its base plans.
        val pIds = listOf("basic")
        val productList = pIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val productQueryParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        // 查询订阅产品信息
        billingClient.queryProductDetailsAsync(productQueryParams) { billingResult, products ->
            // 可能页面离开
            if (!isAdded) return@queryProductDetailsAsync
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activity?.runOnUiThread {
                    onProductDetailsLoaded(products)
                }
            } else {
                toastError()
            }
        }
    }

    private fun onProductDetailsLoaded(details: List<ProductDetails>) {
        // With no product the panel stays hidden and the progress stays visible.
        productDetails = details.firstOrNull() ?: return
        binding.subsPanel.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE

        val packPriority = mapOf("weekly" to 1, "monthly" to 2, "yearly" to 3)

        // Skus and offers are sorted by the same priority so that skus[i] labels offers[i]. Ids
        // missing from the map rank 0 and sort first.
        val skus = getSkus().sortedBy {
            packPriority[it.sku] ?: 0
        }
        val skuNames = skus.map { it.sku }

        // Keeps only the first listed offer for each base plan named in the config. Later offers
        // sharing that basePlanId are dropped.
        val keySet = HashSet<String>()
        val offers = productDetails?.subscriptionOfferDetails?.filter {
            val key = it.basePlanId
            if (skuNames.contains(key) && !keySet.contains(key)) {
                keySet.add(it.basePlanId)
                true
            } else {
                false
            }
        }?.sortedBy {
            packPriority[it.basePlanId] ?: 0
        } ?: return
        offerDetailsList = offers

        // Only one or two plans are laid out. Any other count hides both.
        when (offers.size) {
            1 -> {
                binding.plan1.visibility = View.VISIBLE
                binding.plan2.visibility = View.GONE
                // Skips zero-price phases such as free trials. If every phase is free, the plan
                // text is left unset and nothing is selected.
                val pricingPhase =
                    offers[0].pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L }
                        ?: return
                val price1 = getDisplayPrice(pricingPhase, skus[0].priceDivideBy)
                // The dollar sign is escaped, so "${price}" is a literal placeholder in the
                // configured title, not a Kotlin template.
                val planTitle1 = skus[0].title.replace("\${price}", price1)
                binding.planPrice1.text = planTitle1
                selectProduct(0)
            }

            2 -> {
                binding.plan1.visibility = View.VISIBLE
                binding.plan2.visibility = View.VISIBLE
                val pricingPhase1 =
                    offers[0].pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L }
                        ?: return
                val pricingPhase2 =
                    offers[1].pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L }
                        ?: return

                val price1 = getDisplayPrice(pricingPhase1, skus[0].priceDivideBy)
                val price2 = getDisplayPrice(pricingPhase2, skus[1].priceDivideBy)

                val planTitle1 = skus[0].title.replace("\${price}", price1)
                binding.planPrice1.text = planTitle1
                val planTitle2 = skus[1].title.replace("\${price}", price2)
                binding.planPrice2.text = planTitle2

                val yearPriceOnDay =
                    pricingPhase2.priceAmountMicros / getPeriodDays(pricingPhase2.billingPeriod).toFloat()
                val monthPriceOnDay =
                    pricingPhase1.priceAmountMicros / getPeriodDays(pricingPhase1.billingPeriod).toFloat()

                // Compares per-day cost of plan 2 against plan 1. Example: 9,990,000 micros over
                // P1M is 333,000 a day, and 59,990,000 micros over P1Y is about 164,356 a day.
                // That gives 100 * (1 - 0.4936) = 50.64, truncated to "Save 50%".
                val save = (100 * (1 - yearPriceOnDay / monthPriceOnDay)).toInt()
                binding.planSavePercent.text = "Save $save%"
                // With two plans, the second is preselected.
                selectProduct(1)
            }

            else -> {
                binding.plan1.visibility = View.GONE
                binding.plan2.visibility = View.GONE
            }
        }
    }

    private fun getDisplayPrice(pricingPhase: ProductDetails.PricingPhase, priceDivideBy: Int): String {
        val currencyCode = pricingPhase.priceCurrencyCode
        val priceAmountMicros = pricingPhase.priceAmountMicros
        // Example: 59,990,000 micros with priceDivideBy 12 gives 4.999, shown as "USD5.00". The
        // currency code has no space, and the decimal mark follows the default locale.
        val price = priceAmountMicros / 1000000f / priceDivideBy
        return currencyCode + String.format("%.2f", price)
    }

    /**
     * Maps ISO 8601 billing periods to days. Any other period counts as one day.
     */
    private fun getPeriodDays(billingPeriod: String): Int {
        return when (billingPeriod) {
            "P1W" -> 7
            "P1M" -> 30
            "P1Y" -> 365
            else -> 1
        }
    }

    private fun selectProduct(index: Int) {
        // A resource id of 0 clears the background.
        binding.plan1.setBackgroundResource(if (index == 0) R.drawable.subscription_option_box else 0)
        binding.plan2.setBackgroundResource(if (index == 1) R.drawable.subscription_option_box else 0)

        binding.planCheckbox1.setImageResource(if (index == 0) R.drawable.ic_subscription_option_checked else R.drawable.ic_subscription_option_unchecked)
        binding.planCheckbox2.setImageResource(if (index == 1) R.drawable.ic_subscription_option_checked else R.drawable.ic_subscription_option_unchecked)

        binding.planPrice1.setTextColor(if (index == 0) Color.BLACK else Color.parseColor("#999999"))
        binding.planPrice2.setTextColor(if (index == 1) Color.BLACK else Color.parseColor("#999999"))

        binding.planLabel.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.planSavePercent.isSelected = index == 1


        // The intro text reuses whatever price text the chosen plan shows.
        val priceView = if (index == 0) binding.planPrice1 else binding.planPrice2
        binding.purchaseIntro.text =
            ObjectStore.getContext().getString(R.string.subscription_purchase_intro, priceView.text)
        // The index matches the order of offerDetailsList, so the token belongs to the plan shown
        // at that position.
        selectedOfferToken = offerDetailsList?.getOrNull(index)?.offerToken
    }

    private fun subscribe() {
        // Does nothing until a product has loaded and a plan has been selected.
        val p = productDetails ?: return
        val offerToken = selectedOfferToken ?: return

        val productParam = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(p).setOfferToken(offerToken).build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParam)).build()

        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        // Pending purchases and ones already acknowledged are skipped.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The acknowledge callback may run off the main thread, so toast, prefs and
                    // navigation are posted to it.
                    activity?.runOnUiThread {
                        ToastHelper.showLongToast("Subscribe successfully")
                        collect("Subs", "Purchase", "Succ")
                        AppPrefs.setSubsUser(true)
                        val activity = activity
                        if (activity is SubscriptionActivity) {
                            activity.openNextPage(false)
                        }
                    }
                }
            }
        }
    }

    private fun toastError() {
        activity?.runOnUiThread {
            ToastHelper.showShortToast("Something went wrong, please try again.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 断开 BillingClient 连接
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }
}
