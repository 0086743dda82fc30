/*
 * A Gson TypeToken that captures the generic type List<City>, so a JSON array can be read back as
 * a list of City objects.
 */
package app.altimeter;

import com.example.flighttracking.ui.Altimeter.Altimeter2Fragment;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

public class AltimeterTypeToken extends TypeToken<List<City>> {

    public AltimeterTypeToken(Altimeter2Fragment altimeterFragment) {
        super();
    }
}
