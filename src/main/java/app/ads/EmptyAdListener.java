package app.ads;

import f.h.b.b.a.c;
import f.h.b.b.a.l_2;

/**
 * Both overrides do nothing, for loads whose outcome needs no reaction.
 */
public final class EmptyAdListener extends c {
    @Override
    public void c(l_2 loadAdError) {}

    @Override
    public void v() {}
}
