package flight.tracking;

import f.h.e.b0.b;

/**
 * updated is a boxed Integer and squawk a String; neither has a getter.
 */
public class SystemInfo {
    @b("updated")
    private Integer updated;
    @b("squawk")
    private String squawk;
}
