/*
 * Holds the speed readings of a tracked aircraft as boxed Doubles from JSON; only the horizontal
 * value has a getter, and it is null when absent.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class Speed {
    @SerializedName("horizontal")
    private Double horizontal;
    @SerializedName("isGround")
    private Double isGround;
    @SerializedName("vspeed")
    private Double vspeed;

    public Double getHorizontal() {
        return horizontal;
    }

}
