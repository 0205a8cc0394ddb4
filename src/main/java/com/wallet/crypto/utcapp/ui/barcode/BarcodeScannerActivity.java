package com.wallet.crypto.utcapp.ui.barcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.google.zxing.ResultPoint;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.ui.SendActivityAdvance;

import org.web3j.crypto.WalletUtils;

import java.util.List;

/**
 * Scans a QR code; an address or an ethereum: URI opens the send form with it and the extras this
 * screen was given. Started with EXTRA_RETURN_TEXT, it returns the decoded text as
 * Intent.EXTRA_TEXT.
 */
public class BarcodeScannerActivity extends AppCompatActivity implements BarcodeCallback {
    public static final String EXTRA_RETURN_TEXT = "RETURN_TEXT";
    private BarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        barcodeView = findViewById(R.id.barcode_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.decodeSingle(this);
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (getIntent().getBooleanExtra(EXTRA_RETURN_TEXT, false)) {
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, result.getText()));
            finish();
            return;
        }
        String address = addressOf(result.getText());
        if (address == null) {
            Toast.makeText(this, R.string.error_not_an_address, Toast.LENGTH_SHORT).show();
            barcodeView.decodeSingle(this);
            return;
        }
        startActivity(new Intent(this, SendActivityAdvance.class)
                .putExtras(getIntent())
                .putExtra("TO_ADDRESS", address));
        finish();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    /** The address of "0x…" or "ethereum:0x…[@chain][/function][?params]", else null. */
    static String addressOf(String text) {
        if (text == null) return null;
        String candidate = text.trim();
        if (candidate.startsWith("ethereum:")) {
            candidate = Uri.parse(candidate).getSchemeSpecificPart().split("[@/?]")[0];
            if (candidate.startsWith("pay-")) candidate = candidate.substring(4);
        }
        return WalletUtils.isValidAddress(candidate) ? candidate : null;
    }
}
