/*
 * Holds fourteen TextViews of the aircraft details block as public final fields. These cover the
 * registration, the production line, the model, the ICAO hex, the airline codes and the milestone
 * dates. A subclass maps the views and passes them through the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for flight_details_aircraft, the aircraft's registration and build dates, included in
 * activity_flight_details.
 */
public abstract class AircraftBinding extends ViewDataBinding {

    public final TextView registrationNumberText;
    public final TextView productionLineText;
    public final TextView modelNameText;
    public final TextView modelCodeText;
    public final TextView icaoHexText;
    /**
     * The airline's IATA and ICAO codes each have their own view.
     */
    public final TextView airlineIataCodeText;
    public final TextView airlineIcaoCodeText;
    public final TextView constructionNumberText;
    public final TextView testRegistrationNumberText;
    /**
     * The four date views follow in the order rollout, first flight, delivery, registration.
     */
    public final TextView rolloutDateText;
    public final TextView firstFlightDateText;
    public final TextView deliveryDateText;
    public final TextView registrationDateText;
    public final TextView lineNumberText;

    /**
     * Every view parameter is a TextView, so passing two in swapped order still compiles and only
     * shows each value in the other's place. This parameter order is the contract a subclass must
     * follow.
     */
    public AircraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView registrationNumberText
        , TextView productionLineText
        , TextView modelNameText
        , TextView modelCodeText
        , TextView icaoHexText
        , TextView airlineIataCodeText
        , TextView airlineIcaoCodeText
        , TextView constructionNumberText
        , TextView testRegistrationNumberText
        , TextView rolloutDateText
        , TextView firstFlightDateText
        , TextView deliveryDateText
        , TextView registrationDateText
        , TextView lineNumberText
    ) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.registrationNumberText = registrationNumberText;
        this.productionLineText = productionLineText;
        this.modelNameText = modelNameText;
        this.modelCodeText = modelCodeText;
        this.icaoHexText = icaoHexText;
        this.airlineIataCodeText = airlineIataCodeText;
        this.airlineIcaoCodeText = airlineIcaoCodeText;
        this.constructionNumberText = constructionNumberText;
        this.testRegistrationNumberText = testRegistrationNumberText;
        this.rolloutDateText = rolloutDateText;
        this.firstFlightDateText = firstFlightDateText;
        this.deliveryDateText = deliveryDateText;
        this.registrationDateText = registrationDateText;
        this.lineNumberText = lineNumberText;
    }
}
