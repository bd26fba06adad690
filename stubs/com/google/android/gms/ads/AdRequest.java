// Stand-in for the Google Mobile Ads SDK's AdRequest; only what the app calls. Nothing is ever sent.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Number of requests built so far.
     */
    public static int requests;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            requests++;
            return new AdRequest();
        }
    }
}
