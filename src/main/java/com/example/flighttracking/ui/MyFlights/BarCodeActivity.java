package com.example.flighttracking.ui.MyFlights;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Arrays;
import java.util.List;

/**
 * Opens the scanner as soon as it is created, copies the scan result into its own result Intent
 * for its caller, then finishes on every path.
 */
public class BarCodeActivity extends AppCompatActivity {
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
        MultiFormatWriter barcodeWriter=new MultiFormatWriter();
        try {
            barcodeWriter.encode("value of barcode", BarcodeFormat.CODE_128, 0,0,null);
            Bitmap  bitmap=Bitmap.createBitmap(0,0, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null for any other request code, and that case is passed to the superclass below.
        // A cancelled scan still produces a result object, but with no contents; it goes back to
        // the caller as RESULT_CANCELED with no data.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            Intent intent = new Intent();
            intent.putExtra("content", scanResult.getContents());
            intent.putExtra("format_name", scanResult.getFormatName());
            intent.putExtra("orientation", scanResult.getOrientation());
            intent.putExtra("error_correction_level", scanResult.getErrorCorrectionLevel());
            intent.putExtra("raw_bytes", scanResult.getRawBytes());
            if (scanResult.getContents() != null) {
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Runs for every request code, so this activity never outlives one result.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("Scan a barcode");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);

        integrator.setDesiredBarcodeFormats(formats);

        // Build and launch the scan intent. Its request code is IntentIntegrator.REQUEST_CODE,
        // which parseActivityResult in onActivityResult matches.
        integrator.initiateScan();
    }

}
