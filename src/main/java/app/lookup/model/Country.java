/*
 * Gson model of one country record; every field is filled from the JSON key in its SerializedName
 * annotation, but only codeIso2Country and nameCountry have getters.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("capital")
    private String capital;
    @SerializedName("codeCurrency")
    private String codeCurrency;
    @SerializedName("codeFips")
    private String codeFips;
    @SerializedName("codeIso2Country")
    private String codeIso2Country;
    @SerializedName("codeIso3Country")
    private String codeIso3Country;
    @SerializedName("continent")
    private String continent;
    @SerializedName("countryId")
    private Integer countryId;
    @SerializedName("nameCountry")
    private String nameCountry;
    @SerializedName("nameCurrency")
    private String nameCurrency;
    @SerializedName("numericIso")
    private String numericIso;
    @SerializedName("phonePrefix")
    private String phonePrefix;
    /**
     * Held as a String, so a number in the JSON is kept as its text.
     */
    @SerializedName("population")
    private String population;

    public String getCodeIso2Country() {
        return codeIso2Country;
    }

    public String getNameCountry() {
        return nameCountry;
    }

}
