/*
 * Holds the update and squawk values from a tracked flight's system block, read by Gson.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class SystemInfo {
    @SerializedName("updated")
    private Integer updated;
    @SerializedName("squawk")
    private String squawk;
}
