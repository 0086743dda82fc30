package com.example.flighttracking.ui.MyFlights;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureActivity;

import e.b.c.i_2;

import f.h.f.j_2;
import f.h.f.t;
import f.h.f.y.a.b;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Opens the scanner as soon as it is created, copies the scan result into its own result Intent
 * for its caller, then finishes on every path.
 */
public class BarCodeActivity extends i_2 {
    public List<String> formats = Arrays.asList("CODABAR",
            "CODE_39",
            "CODE_93",
            "CODE_128",
            "EAN_8",
            "EAN_13",
            "ITF",
            "UPC_A",
            "UPC_E");

    public void barCodeButton(View view) {
        j_2 intentIntegrator=new j_2();
        try {
            intentIntegrator.a("value of barcode", f.h.f.a.CODE_128, 0,0,null);
            Bitmap  bitmap=Bitmap.createBitmap(0,0, Bitmap.Config.RGB_565);
        } catch (t e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null for any other request code, and that case is passed to the superclass below.
        b scanResult = null;
        // request code used when the scanner was started
        if (requestCode == 49374) {
            if (resultCode == RESULT_OK) {
                String rawResult = data.getStringExtra("SCAN_RESULT");
                String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                int intentOrientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE is the default when the orientation extra is absent, and it
                // becomes null here.
                Integer orientation = intentOrientation == Integer.MIN_VALUE ? null : intentOrientation;
                String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                scanResult = new f.h.f.y.a.b(rawResult, formatName, rawBytes, orientation, errorCorrectionLevel);
            } else {
                // A cancelled scan still produces a result object, so the caller receives
                // RESULT_OK even when nothing was scanned.
                scanResult = new f.h.f.y.a.b();
            }
        }
        if (scanResult != null) {
            Intent intent = new Intent();
            intent.putExtra("content", scanResult.a);
            intent.putExtra("format_name", scanResult.b);
            intent.putExtra("orientation", scanResult.d);
            intent.putExtra("error_correction_level", scanResult.e);
            intent.putExtra("raw_bytes", scanResult.c);
            setResult(RESULT_OK, intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Runs for every request code, so this activity never outlives one result.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.h.f.y.a.a ft = new f.h.f.y.a.a(this);
        ft.c = f.h.f.y.a.a.f;
        ft.b.put("PROMPT_MESSAGE", "Scan a barcode");
        ft.b.put("SCAN_CAMERA_ID", Integer.valueOf(0));
        ft.b.put("BEEP_ENABLED", Boolean.FALSE);

        ft.c = formats;

        // Build and launch the scan intent
        if (ft.d == null) {
            ft.d = CaptureActivity.class;
        }
        Intent intent = new Intent(ft.a, ft.d);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (ft.c != null) {
            StringBuilder builder = new StringBuilder();
            // Commas go only between entries, for example ["CODE_39","EAN_8"] gives
            // "CODE_39,EAN_8".
            for (String format : ft.c) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(format);
            }
            intent.putExtra("SCAN_FORMATS", builder.toString());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Boxed numbers, booleans and Bundles keep their type as extras. Any other value is sent
        // as its toString(), so values must be non-null.
        for (Map.Entry<String, Object> entry : ft.b.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
        // Must match the 49374 checked in onActivityResult, or the result is passed to the
        // superclass instead of being relayed.
        ft.a.startActivityForResult(intent, 49374);
    }

}
