package flight.tracking;

import f.h.e.b0.b;

/**
 * All four fields are boxed: getters may return null, and unboxing null to double throws
 * NullPointerException.
 */
public class Geography {
    @b("latitude")
    private Double latitude;
    @b("altitude")
    private Double altitude;
    @b("longitude")
    private Double longitude;
    @b("direction")
    private Double direction;

    public Double getAltitude() {
        return altitude;
    }

    public Double getDirection() {
        return direction;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
