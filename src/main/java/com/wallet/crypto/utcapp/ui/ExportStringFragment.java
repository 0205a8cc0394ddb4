/*
 * Shows the host export activity's messageShow string, as a keystore or a private key depending on
 * the host's from value, behind a tips dialog that must be closed first. onViewCreated binds the
 * views, picks the tip text and button label from from, and opens the dialog. Closing the dialog
 * writes messageShow into the text view. The show button writes it again, and the copy button puts
 * it on the clipboard. The dialog field is shared by the dialog's close callbacks, its dismiss
 * listener and onDestroyView.
 */
package com.wallet.crypto.utcapp.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.rd.utils.DensityUtils;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.router.ExportRouter;
import com.wallet.crypto.utcapp.ui.view.ShadowDrawable;
import com.wallet.crypto.utcapp.widget.ExportTipsView;

import java.util.Objects;

public class ExportStringFragment extends Fragment implements View.OnClickListener {


    private TextView showTips;
    private TextView showTx;
    private Button showBtn;
    private Button showCopyBtn;
    /**
     * Host activity cast in onViewCreated. It supplies from and messageShow, and every later
     * method reads it without a null check.
     */
    private ExoprtActivity exoprtActivity;
    /**
     * Created in showTipsDialog and read by the close callbacks and onDestroyView, so each of them
     * checks it for null before dismissing.
     */
    private Dialog dialog;


    public static ExportStringFragment create() {
        return new ExportStringFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_export_string, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTips = view.findViewById(R.id.export_string_tips);
        showTx = view.findViewById(R.id.export_string_show);
        showBtn = view.findViewById(R.id.export_string_show_btn);
        showCopyBtn = view.findViewById(R.id.export_string_copy_btn);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        // It is null only when the fragment is not attached.
        exoprtActivity = (ExoprtActivity) getActivity();
        if (exoprtActivity != null) {
            // from must be non-null here, since equals is called on it. A value matching neither
            // constant keeps the layout's default texts, but the dialog still opens.
            if (exoprtActivity.from.equals(ExportRouter.FROM_KEYSTORE)) {
                showTips.setText(getString(R.string.export_keystore_tips));
                showBtn.setText(R.string.show_keystore);
            } else if (exoprtActivity.from.equals(ExportRouter.FROM_PRIVATE_KEY)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.show_private_key_tips));
                // Only the leading characters, as many as the warning label has, are painted red.
                // The tips string must be at least that long, or setSpan throws.
                builder.setSpan(new ForegroundColorSpan(Color.RED), 0, getString(R.string.warnning_tips).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                showTips.setText(builder);
                showBtn.setText(R.string.shouw_private_key);
            }
            showTipsDialog();

        }


        showBtn.setOnClickListener(this);
        showCopyBtn.setOnClickListener(this);
        // Sizes are converted from dp to pixels so the text box's drawable scales with screen
        // density.
        ShadowDrawable.setShadowDrawable(showTx, getContext().getResources().getColor(R.color.white), DensityUtils.dpToPx(3)
                , getContext().getResources().getColor(R.color.browser_actions_divider_color), DensityUtils.dpToPx(3), DensityUtils.dpToPx(1), DensityUtils.dpToPx(1));
    }

    private void showTipsDialog() {
        ExportTipsView backUpView = new ExportTipsView(Objects.requireNonNull(getContext()));
        // Both callbacks only dismiss, and dismissing fires the listener set after show(), which
        // reveals the string.
        backUpView.setBackUpListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        backUpView.setOnClickClose((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        if (exoprtActivity.from.equals(ExportRouter.FROM_KEYSTORE)) {
            backUpView.setTip(getString(R.string.export_tips));
            backUpView.setMessage(getString(R.string.export_keystore_tips));
            backUpView.setBackGroundImg(R.mipmap.tanchang1);
        } else if (exoprtActivity.from.equals(ExportRouter.FROM_PRIVATE_KEY)) {

            backUpView.setTip(getString(R.string.warnning_tips));
            backUpView.setMessage(getString(R.string.show_private_key_tips));
            backUpView.setTipColor(R.color.red);
            backUpView.setBackGroundImg(R.mipmap.tanchuang2);
        }
        dialog = new AlertDialog.Builder(getContext(), R.style.dialog).setView(backUpView).create();
        // With cancel and outside-touch both off, the back key and taps outside the dialog do
        // nothing, so only the view's two callbacks can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (dialog != null) {
            // Fires on every dismissal, including the one in onDestroyView, and only then does
            // messageShow appear in showTx.
            dialog.setOnDismissListener(dialog -> {
                        showTx.setText(exoprtActivity.messageShow);

                    }
            );
        }

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 1.1 × 2/3 ≈ 73% of the screen width. For a 1080 px screen: 1080 × 1.1 × 2 /
        // 3 = 792.
        layoutParams.width = (int) (width * 1.1 * 2 / 3);
        // Keeps a 500:780 width-to-height ratio and adds 19 dp. For width 792: 792 × 780 / 500 =
        // 1235 after integer division, plus dpToPx(19).
        layoutParams.height = layoutParams.width * 780 / 500 + DensityUtils.dpToPx(19);
        // The window exists once show() has run, so getWindow() returns a non-null value here, and
        // the new size is applied to the dialog already on screen.
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view ID, so these cases rely on both buttons having been given this
        // fragment as their listener in onViewCreated.
        switch (v.getId()) {
            case R.id.export_string_show_btn:
                showTx.setText(exoprtActivity.messageShow);
                break;
            case R.id.export_string_copy_btn:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip gets an empty label, and its text is the same messageShow string shown
                // on screen.
                ClipData clip = ClipData.newPlainText("", exoprtActivity.messageShow);
                if (clipboard != null)
                    clipboard.setPrimaryClip(clip);
                // The toast appears even when no clipboard service was returned and nothing was
                // copied.
                Toast.makeText(getActivity(), R.string.cope_to_clipboard, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tips dialog goes with the view, so its window does not outlive the screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
