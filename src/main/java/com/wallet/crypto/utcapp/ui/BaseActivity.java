package com.wallet.crypto.utcapp.ui;

import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.wallet.crypto.utcapp.R;

/** An activity whose layout holds the toolbar of layout_toolbar, used as its action bar. */
public abstract class BaseActivity extends AppCompatActivity {
    private AlertDialog busyDialog;

    protected Toolbar toolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            enableDisplayHomeAsUp();
        }
        return toolbar;
    }

    /** The title in the middle of the toolbar. */
    public void setCenterTitle(String title) {
        TextView view = findViewById(R.id.toolbar_title);
        if (view != null) {
            view.setText(title);
        }
    }

    protected void setSubtitle(String subtitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    protected void enableDisplayHomeAsUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void dissableDisplayHomeAsUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /** A busy dialog that the user cannot cancel, shown while busy is true. */
    protected void showBusy(int title, boolean busy) {
        if (busyDialog != null && busyDialog.isShowing()) {
            busyDialog.dismiss();
        }
        if (busy) {
            busyDialog = new AlertDialog.Builder(this).setTitle(title)
                    .setView(new ProgressBar(this)).setCancelable(false).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
