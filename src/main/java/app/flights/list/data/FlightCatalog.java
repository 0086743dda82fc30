/*
 * Builds 25 sample flight items once, when the class is first loaded. The items list gives them in
 * insertion order, and itemsById gives them by id. Both collections hold the same FlightItem
 * instances, so a lookup by id returns the object that is also in the list.
 */
package app.flights.list.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightCatalog {

    public static final List<FlightItem> items = new ArrayList<FlightItem>();

    public static final Map<String, FlightItem> itemsById = new HashMap<String, FlightItem>();

    static {
        // Ids run from "1" to "25". Item i gets i extra detail lines, so item 3's details are the
        // header followed by three repeated lines.
        for (int i = 1; i <= 25; i++) {
            String id = String.valueOf(i);
            String name = "Item " + i;
            StringBuilder builder = new StringBuilder();
            builder.append("Details about Item: ").append(i);
            for (int j = 0; j < i; j++) {
                builder.append("\nMore details information here.");
            }
            String details = builder.toString();
            FlightItem item = new FlightItem(id, name, details);
            items.add(item);
            itemsById.put(item.id, item);
        }
    }

    public static class FlightItem {
        public final String id;
        public final String name;

        // The details text is accepted but not kept.
        public FlightItem(String id, String name, String details) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

    }
}
