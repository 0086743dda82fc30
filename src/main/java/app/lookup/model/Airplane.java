/*
 * Gson model of one registered airplane, filled field by field from the JSON keys named in the
 * SerializedName annotations and read back through getters. Every field except airplaneId is a
 * String, including counts and dates such as enginesCount, planeAge and deliveryDate, so any
 * numeric or date use needs parsing by the reader. A missing key leaves its field null. Several
 * getters have names that differ from their fields.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class Airplane {

    @SerializedName("airplaneIataType")
    private String airplaneIataType;
    /**
     * The only field typed as a number rather than a String.
     */
    @SerializedName("airplaneId")
    private Integer airplaneId;
    @SerializedName("codeIataAirline")
    private String codeIataAirline;
    @SerializedName("codeIataPlaneLong")
    private String codeIataPlaneLong;
    @SerializedName("codeIataPlaneShort")
    private String codeIataPlaneShort;
    @SerializedName("codeIcaoAirline")
    private String codeIcaoAirline;
    @SerializedName("constructionNumber")
    private String constructionNumber;
    @SerializedName("deliveryDate")
    private String deliveryDate;
    /**
     * Stored as a String, so Gson keeps a JSON number here as its text.
     */
    @SerializedName("enginesCount")
    private String enginesCount;
    @SerializedName("enginesType")
    private String enginesType;
    @SerializedName("firstFlight")
    private String firstFlight;
    @SerializedName("hexIcaoAirplane")
    private String hexIcaoAirplane;
    @SerializedName("lineNumber")
    private String lineNumber;
    @SerializedName("modelCode")
    private String modelCode;
    @SerializedName("numberRegistration")
    private String numberRegistration;
    /**
     * The annotation value must match the JSON key character for character;
     * getTestRegistrationNumber returns this field.
     */
    @SerializedName("numberTestRgistration")
    private String numberTestRgistration;
    @SerializedName("planeAge")
    private String planeAge;
    @SerializedName("planeClass")
    private String planeClass;
    @SerializedName("planeModel")
    private String planeModel;
    @SerializedName("planeOwner")
    private String planeOwner;
    @SerializedName("planeSeries")
    private String planeSeries;
    @SerializedName("planeStatus")
    private String planeStatus;
    @SerializedName("productionLine")
    private String productionLine;
    @SerializedName("registrationDate")
    private String registrationDate;
    @SerializedName("rolloutDate")
    private String rolloutDate;

    public String getAirplaneIataType() {
        return airplaneIataType;
    }

    /**
     * Returns codeIataAirline under a different name.
     */
    public String getAirlineIataCode() {
        return codeIataAirline;
    }

    public String getCodeIataPlaneLong() {
        return codeIataPlaneLong;
    }

    public String getCodeIataPlaneShort() {
        return codeIataPlaneShort;
    }

    /**
     * Returns codeIcaoAirline.
     */
    public String getAirlineIcaoCode() {
        return codeIcaoAirline;
    }

    public String getConstructionNumber() {
        return constructionNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getEnginesCount() {
        return enginesCount;
    }

    public String getEnginesType() {
        return enginesType;
    }

    /**
     * Returns the firstFlight field.
     */
    public String getFirstFlightDate() {
        return firstFlight;
    }

    /**
     * Returns hexIcaoAirplane.
     */
    public String getIcaoHex() {
        return hexIcaoAirplane;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getModelCode() {
        return modelCode;
    }

    /**
     * Returns numberRegistration.
     */
    public String getRegistrationNumber() {
        return numberRegistration;
    }

    public String getTestRegistrationNumber() {
        return numberTestRgistration;
    }

    public String getPlaneAge() {
        return planeAge;
    }

    public String getPlaneClass() {
        return planeClass;
    }

    /**
     * Returns planeModel, not modelCode; getModelCode returns that one.
     */
    public String getModelName() {
        return planeModel;
    }

    public String getPlaneOwner() {
        return planeOwner;
    }

    public String getPlaneSeries() {
        return planeSeries;
    }

    public String getPlaneStatus() {
        return planeStatus;
    }

    public String getProductionLine() {
        return productionLine;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRolloutDate() {
        return rolloutDate;
    }

}
