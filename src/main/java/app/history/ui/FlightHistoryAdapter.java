package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import flight.schedule.DepartureInfo;
import flight.schedule.FlightStatus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Адаптер RecyclerView для отображения истории полётов.
 * Использует ViewHolder pattern.
 */
public class FlightHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FlightHistoryItemClickListener listener;
    /**
     * Static, so all adapter instances share one list, and the latest constructor call replaces
     * it.
     */
    public static List<FlightStatus> flights;
    /**
     * Pads to two digits, so 7 becomes "07".
     */
    public DecimalFormat timeFormat = new DecimalFormat("00");
    /**
     * The ad row being bound, counted from the top of the list. It serves as the index into
     * nativeAdList and caps ads at 5.
     */
    public int adIndex = 0;

    public interface FlightHistoryItemClickListener {
        // Интерфейс для клика - можно использовать в activity
    }

    /**
     * Конструктор — принимает список полётов.
     */
    public FlightHistoryAdapter(List<FlightStatus> myDataset, FlightHistoryItemClickListener listener) {
        // The caller's list is kept, not copied, so the slot insertion below changes it as well.
        flights = myDataset;
        insertAdSlots(AdManager.adDisplayIntervalSeconds);
        this.listener = listener;
    }

    /**
     * Дублирует элементы списка, освобождая позиции под рекламу.
     */
    public void insertAdSlots(int adFrequency) {
        // An interval of zero means no ad slots, and returning here keeps the modulo below from
        // dividing by zero.
        // With no native ad held no row becomes an ad, so no copy is made either.
        if (adFrequency == 0 || AdManager.nativeAdList.size() == 0) return;
        for (int i = 0; i < flights.size(); i++) {
            if (i % adFrequency == 0) {
                // The size is read again on each pass, and the inserted copy is stepped over. With
                // interval 3, [A,B,C,D] becomes [A,A,B,C,C,D].
                flights.add(i + 1, flights.get(i));
                i++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row is always a flight row, even though position 0 passes the modulo test.
        if (position == 0 && flights.size() == 1) {
            return 0;
        } else if (AdManager.adDisplayIntervalSeconds != 0 && position % AdManager.adDisplayIntervalSeconds == 0
                && AdManager.nativeAdList.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flights_schedule, parent, false);
            return new FlightHistoryViewHolder(view, listener);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
        return new FlightHistoryAdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type is worked out again so the cast matches the holder that onCreateViewHolder
        // built for this position.
        if (getItemViewType(position) == 0) {
            FlightHistoryViewHolder flightHolder = (FlightHistoryViewHolder) holder;
            FlightStatus flight = flights.get(position);
            if (flight != null) {
                flightHolder.fromCity.setText(flight.getDeparture() != null ? flight.getDeparture().getIataCode() : null);
                flightHolder.fromAirport.setText(flight.getFromAirportName());
                flightHolder.toCity.setText(flight.getArrival() != null ? flight.getArrival().getIataCode() : null);
                flightHolder.toAirport.setText(flight.getToAirportName());
                flightHolder.flightNumber.setText(flight.getFlight().getIataNumber());
                flightHolder.statusText.setText(flight.getStatus());
                DepartureInfo departure = flight.getDeparture();
                String arrivalTime = null;
                String departureTime;
                if (departure != null && flight.getDeparture().getScheduledTime() != null) {
                    departureTime = flight.getDeparture().getScheduledTime();
                    String[] formatted = formatTo12Hour(departureTime);
                    flightHolder.departureTime.setText(formatted[1]);
                } else {
                    departureTime = null;
                    // A recycled row must not keep the previous flight's times.
                    flightHolder.departureTime.setText(null);
                }
                if (flight.getArrival() != null && flight.getArrival().getScheduledTime() != null) {
                    arrivalTime = flight.getArrival().getScheduledTime();
                    String[] formatted = formatTo12Hour(arrivalTime);
                    flightHolder.arrivalTime.setText(formatted[1]);
                } else {
                    flightHolder.arrivalTime.setText(null);
                }
                // The duration is shown only when both times are present. Times are expected as a
                // date part, then "T", then "HH:mm". A departure at 08:15 and an arrival at 10:40
                // give 640 - 495 = 145 minutes, shown as "02h 25m". An arrival at an earlier clock
                // time lands on the next day, so a day is added: 21:05 to 17:15 gives "20h 10m".
                if (departureTime != null && arrivalTime != null) {
                    // Duration from the clock parts of departure and arrival
                    String[] departureParts = departureTime.split("T");
                    String[] arrivalParts = arrivalTime.split("T");
                    String[] departureClock = departureParts[1].split(":");
                    int departureHours = Integer.parseInt(departureClock[0], 10);
                    int departureMins = Integer.parseInt(departureClock[1], 10);
                    String[] arrivalClock = arrivalParts[1].split(":");
                    int totalMins = Integer.parseInt(arrivalClock[0], 10) * 60 + Integer.parseInt(arrivalClock[1], 10)
                            - (departureHours * 60 + departureMins);
                    if (totalMins < 0) {
                        totalMins += 24 * 60;
                    }
                    int totalHours = totalMins / 60;
                    flightHolder.totalTime.setText("" + timeFormat.format(totalHours) + "h "
                            + timeFormat.format(totalMins - totalHours * 60) + "m");
                } else {
                    flightHolder.totalTime.setText(null);
                }
            }
            // Flight rows return here, so the ad binding below never runs for them.
            return;
        }
        
        try {
            // The index comes from the position, so a row bound again shows the same ad; the first
            // ad row renders nativeAdList entry 0. After five ads, ad rows are left unbound. A
            // failed bind is logged.
            adIndex = position / AdManager.adDisplayIntervalSeconds;
            if (adIndex < 5){
                ((FlightHistoryAdViewHolder) holder).bind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {date part, "hh:mm AM|PM"}. For example, 09:30 gives "09:30 AM", 14:05 gives
     * "02:05 PM", 12:10 gives "12:10 PM" and 00:10 gives "12:10 AM". Input without "T" or without
     * an "HH:mm" part throws.
     */
    public String[] formatTo12Hour(String time) {
        String[] combined = new String[2];
        String[] timeDetails = time.split("T");
        combined[0] = timeDetails[0];
        String[] timeData = timeDetails[1].split(":");
        int hours = Integer.parseInt(timeData[0], 10);
        int mins = Integer.parseInt(timeData[1], 10);
        if (hours >= 12) {
            combined[1] = timeFormat.format(hours == 12 ? 12 : hours - 12) + ":" + timeFormat.format(mins) + " PM";
        } else {
            combined[1] = timeFormat.format(hours == 0 ? 12 : hours) + ":" + timeFormat.format(mins) + " AM";
        }
        return combined;
    }

    /**
     * ViewHolder для обычных строк полётов.
     */
    public static class FlightHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromCity, toCity, fromAirport, toAirport, flightNumber, departureTime, arrivalTime, totalTime, statusText;
        public FlightHistoryItemClickListener listener;

        @Override
        public void onClick(View v) {
            // Row clicks are not handled beyond reading the position
            getAdapterPosition();
        }

        public FlightHistoryViewHolder(View view, FlightHistoryItemClickListener listener) {
            super(view);
            fromCity = view.findViewById(R.id.f_city);
            toCity = view.findViewById(R.id.t_city);
            fromAirport = view.findViewById(R.id.f_airport);
            toAirport = view.findViewById(R.id.t_airport);
            flightNumber = view.findViewById(R.id.flight_num);
            departureTime = view.findViewById(R.id.departure_time);
            arrivalTime = view.findViewById(R.id.arrival_time);
            totalTime = view.findViewById(R.id.total_time);
            statusText = view.findViewById(R.id.status);

            this.listener = listener;
            view.setOnClickListener(this);
        }
    }

    /**
     * ViewHolder для рекламных блоков.
     */
    public class FlightHistoryAdViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final CardView adContainer;
        public FlightHistoryAdViewHolder(View view) {
            super(view);
            rowView = view;
            adContainer = view.findViewById(R.id.native_ad_container);
        }
        public void bind() {
            // CardView extends FrameLayout, so this assignment needs no cast.
            FrameLayout nativeAdContainer = adContainer;
            ViewGroup rowContent = (ViewGroup) rowView;
            // The row is emptied and the ad container is re-added as its only child.
            if (rowContent.getChildCount() > 0) {
                rowContent.removeAllViews();
            }
            // addView throws if the view still has a parent, so the container is detached first.
            if (nativeAdContainer.getParent() != null) {
                ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
            rowContent.addView(nativeAdContainer);

            // With fewer entries in nativeAdList than ad rows, the entries are shown in turn.
            AdManager.renderNativeAd(adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
        }
    }
}
