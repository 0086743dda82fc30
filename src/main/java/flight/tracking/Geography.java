/*
 * Holds the position of a tracked aircraft: latitude, longitude, altitude and direction, read by
 * Gson as boxed Doubles. Boxing lets a missing key stay null, so callers must check before
 * unboxing or a NullPointerException follows.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class Geography {
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("altitude")
    private Double altitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("direction")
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
