/*
 * Dialog fragment that inflates the layout id given to newInstance. Before the dialog is shown, it
 * passes the dialog, its view and the type to the host activity's onInterface, which sets up the
 * controls.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

/**
 * 显示给定布局的对话框。对话框建好后交给 Activity 的 onInterface 去设置。
 */
public class ViewDialogFragment extends DialogFragment {

    public interface Callback {
        void onClick(String userName, String password);

        void onInterface(Dialog dialog, View view, int type);
    }

    public static ViewDialogFragment newInstance(int layoutId, int type) {
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        args.putInt("type", type);
        ViewDialogFragment fragment = new ViewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Layout and type come from the arguments, which Android keeps when it recreates the
        // fragment.
        View view = View.inflate(getActivity(), getArguments().getInt("layoutId"), null);
        Dialog dialog = new Dialog(getActivity());
        // After the view is set, the host activity sets it up; the host must implement Callback,
        // or the cast below throws ClassCastException.
        dialog.setContentView(view);
        ((Callback) getActivity()).onInterface(dialog, view, getArguments().getInt("type"));
        return dialog;
    }
}
