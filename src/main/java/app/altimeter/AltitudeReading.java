package app.altimeter;

import android.hardware.SensorManager;

public class AltitudeReading {
        public double referencePressure;
        public double pressure;
        public double altitude;
        public double seaLevelTemperature;

        public final void computeAltitude(boolean calibrated) {
            // A zero temperature would divide by zero below, so altitude keeps its previous value.
            if (seaLevelTemperature == 0) {
                return;
            }
            final double sensitivity = -0.03416261055202124 / seaLevelTemperature;
            // If pressure equals the chosen baseline, the log is 0 and altitude is 0.
            final double baseline = calibrated ? SensorManager.PRESSURE_STANDARD_ATMOSPHERE : referencePressure;
            altitude = Math.log(pressure / baseline) / sensitivity;
        }

    }
