package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

/**
 * Stand-in for Play Billing. The store sells the subscription "basic" with the base plans
 * weekly, monthly and yearly, and answers on the main thread as the real client does. Every
 * purchase stays unpaid (the user cancels) unless a test's own call, setPaidForTest, says the
 * next one is paid.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";
    }

    private static final List<ProductDetails> CATALOG = Arrays.asList(
            new ProductDetails("basic", ProductType.SUBS, Arrays.asList(
                    new ProductDetails.SubscriptionOfferDetails("weekly", "P1W", 1_990_000L),
                    new ProductDetails.SubscriptionOfferDetails("monthly", "P1M", 4_990_000L),
                    new ProductDetails.SubscriptionOfferDetails("yearly", "P1Y", 29_990_000L))));
    private static boolean sPaid;

    private final Executor mainThread = TaskExecutors.MAIN_THREAD;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: whether the next purchase is paid. */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always succeeds at once, with no service to bind; the real client may fail or disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainThread.execute(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products)
            for (ProductDetails d : CATALOG)
                if (d.getProductId().equals(p.productId) && d.getProductType().equals(p.productType))
                    found.add(d);
        mainThread.execute(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    /**
     * The readiness and activity are ignored here; the real client answers SERVICE_DISCONNECTED
     * when not connected and shows the purchase screen.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = sPaid;
        sPaid = false;
        mainThread.execute(() -> {
            if (paid)
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        new ArrayList<>(Arrays.asList(new Purchase(UUID.randomUUID().toString()))));
            else
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "unpaid"), null);
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Always OK here, whatever the token or connection.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainThread.execute(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }
}
