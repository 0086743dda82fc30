package app.ads;

import f.h.b.b.a.b0.b;
import f.h.b.b.a.b0.b.c;

/**
 * Only stores bottomNativeAd. There is no destroyed-activity check and no rendering here.
 */
public final class StoringNativeAdLoader implements c {
    @Override
    public void a(b nativeAd) {
        AdManager.bottomNativeAd = nativeAd;
    }
}
