package flight.tracking;

import f.h.e.b0.b;

public class Speed {
    @b("horizontal")
    private Double horizontal;
    /**
     * isGround is a boxed Double, not a boolean; compare numerically and expect null.
     */
    @b("isGround")
    private Double isGround;
    @b("vspeed")
    private Double vspeed;

    public Double getHorizontal() {
        return horizontal;
    }

}
