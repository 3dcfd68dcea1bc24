/*
 * Plain-inflation counterpart of BaseDialog. onCreateDialog drops the title bar and onCreateView
 * inflates getLayoutId() without attaching it. onViewCreated then passes the new view to setUp so
 * the subclass can bind its own views and listeners.
 */
package com.ixvarex.dev.videocompress.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose layout is inflated plainly (no data binding); subclasses look their views up in setUp.
 */
public abstract class BaseJavaDialog extends DialogFragment {

    public abstract ViewGroup getRootViewGroup();

    public abstract int getLayoutId();

    protected abstract void setUp(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the view already belongs to the fragment when the subclass starts
        // using it.
        setUp(view);
    }

    public void showKeyBoard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case focus still moves, but no keyboard is
        // requested.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showMessage(String message) {
        // requireContext throws IllegalStateException once the dialog is detached, so call this
        // only while it is added.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
