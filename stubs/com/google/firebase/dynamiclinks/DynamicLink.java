// Stand-in for Firebase Dynamic Links.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The link builder and its parameters. Only the domain prefix and the link shape the short link;
 * the Android, iOS and analytics parameters are taken and not used.
 */
public class DynamicLink {

    public static class Builder {
        private String domainUriPrefix;
        private Uri link;

        Builder() {
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /** The suffix option is ignored: every code is short. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            // Completes at once with no network call; the real service builds the link on its
            // servers.
            return Tasks.forResult(new ShortDynamicLink(FirebaseDynamicLinks.shorten(domainUriPrefix, link)));
        }
    }

    public static class AndroidParameters {

        public static class Builder {
            public Builder(String packageName) {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static class IosParameters {

        public static class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }

    public static class GoogleAnalyticsParameters {

        public static class Builder {
            public Builder() {
            }

            public Builder setSource(String source) {
                return this;
            }

            public Builder setMedium(String medium) {
                return this;
            }

            public Builder setContent(String content) {
                return this;
            }

            public Builder setCampaign(String campaign) {
                return this;
            }

            public GoogleAnalyticsParameters build() {
                return new GoogleAnalyticsParameters();
            }
        }
    }
}
