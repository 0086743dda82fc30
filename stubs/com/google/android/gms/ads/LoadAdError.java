// Stand-in for Google Mobile Ads' LoadAdError, written for this app.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
