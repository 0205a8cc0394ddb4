package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.router.ExportRouter;

/** Hosts ExportStringFragment, which shows the keystore or private key held here. */
public class ExoprtActivity extends BaseActivity {
    String from;
    String messageShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export);
        toolbar();
        from = getIntent().getStringExtra(ExportRouter.EXTRA_FROM);
        messageShow = getIntent().getStringExtra(ExportRouter.EXTRA_MESSAGE);
        setCenterTitle(getString(ExportRouter.FROM_KEYSTORE.equals(from) ? R.string.show_keystore : R.string.shouw_private_key));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ExportStringFragment.create())
                    .commit();
        }
    }
}
