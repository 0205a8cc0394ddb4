/*
 * Collects a 12-word recovery phrase for wallet import and passes it to an OnImportPhraseListener
 * once it passes a word-count check. The view is inflated in onCreateView and wired up in
 * onViewCreated, which sets click handlers on the import button, the terms title and the agreement
 * row. The agreement row flips the isselect flag together with the radio button and the import
 * button's enabled state. setPhraseByScan lets the host fill the field from a scan, and
 * setOnImportPhraseListener has to be called before the import button is pressed.
 */
package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rd.utils.DensityUtils;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.router.WebViewShowRouter;
import com.wallet.crypto.utcapp.ui.view.ShadowDrawable;
import com.wallet.crypto.utcapp.ui.widget.OnImportPhraseListener;
import com.wallet.crypto.utcapp.widget.HelperTextInputLayout;

public class ImportPhraseFragment extends Fragment implements View.OnClickListener {
    private EditText phraseKey;
    private HelperTextInputLayout helperTextInputLayout;
    private OnImportPhraseListener onImportPhraseListener;
    /**
     * No-op listener used in place of a null argument to setOnImportPhraseListener.
     */
    private static final OnImportPhraseListener dummyOnImportPhraseListener = inputKey -> { };
    public static ImportPhraseFragment create() {
        return new ImportPhraseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_import_phrase, container, false);
    }

    private RadioButton agreeBtn;
    private LinearLayout agreeBtnRl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phraseKey = view.findViewById(R.id.phrase_key);
        TextView termsTitle = view.findViewById(R.id.terms_title);
        termsTitle.setOnClickListener(v ->{
            new WebViewShowRouter().open(getContext(), "http://terms.example/article/21",getString(R.string.title_terms));
        });
        view.findViewById(R.id.import_action)
                .setOnClickListener(this);
        agreeBtn = view.findViewById(R.id.create_wallet_radiobutton);
        agreeBtnRl = view.findViewById(R.id.create_wallet_radiobutton_rl);
        agreeBtnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are computed from the flag before it flips, so the button's enabled
                // state and the radio button match the new value of isselect.
                view.findViewById(R.id.import_action).setEnabled(!isselect);
                agreeBtn.setChecked(!isselect);
                isselect = !isselect;
            }
        });
        ShadowDrawable.setShadowDrawable(phraseKey, getContext().getResources().getColor(R.color.white),
                DensityUtils.dpToPx(5), getContext().getResources().getColor(R.color.browser_actions_divider_color),
                DensityUtils.dpToPx(3), DensityUtils.dpToPx(1), DensityUtils.dpToPx(1));
    }

    /**
     * Agreement toggle state; starts false and only the agreement row click changes it.
     */
    private boolean isselect = false;

    /**
     * Scanned text is dropped if this runs before onViewCreated, because phraseKey is still null
     * then.
     */
    public void setPhraseByScan(String phraseStr){
        if(this.phraseKey!=null){
            this.phraseKey.setText(phraseStr);
        }
    }

    @Override
    public void onClick(View v) {
        phraseKey.setError(null);
        String phrase = phraseKey.getText().toString();
        // String.split drops trailing empty strings but keeps inner and leading ones. Twelve words
        // with single spaces give 12 and pass, and a trailing space still gives 12. A double space
        // or a leading space gives 13 and is rejected.
        if (TextUtils.isEmpty(phrase) || phrase.split(" ").length !=12) {
            phraseKey.setError(getString(R.string.phrase_not_right));
            return;
        }
        onImportPhraseListener.onPhrase(phraseKey.getText().toString());
    }

    public void setOnImportPhraseListener(OnImportPhraseListener onImportPhraseListener) {
        this.onImportPhraseListener = onImportPhraseListener == null ? dummyOnImportPhraseListener : onImportPhraseListener;
    }
}
