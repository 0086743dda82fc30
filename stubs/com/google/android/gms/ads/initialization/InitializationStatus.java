// Stand-in for Google Mobile Ads' InitializationStatus, written for this app: carries nothing, as no adapters start.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
