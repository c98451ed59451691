package com.zensaza.avatarmaker.ui.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.AvatarDlc;
import com.zensaza.avatarmaker.data.model.EditorModel;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;

/**
 * A DLC's look; install starts the editor from it.
 */
public class DLCDetailFragment extends BaseDialogFragment {

    public interface OnInstallListener {
        void onInstall(EditorModel editorModel);

        void onUninstall(EditorModel editorModel);
    }

    private OnInstallListener onInstallListener;

    /**
     * The DLC travels in the arguments as a Serializable, so it survives the fragment being
     * recreated. The listener does not survive and must be set again.
     */
    public static DLCDetailFragment newInstance(AvatarDlc dlc) {
        Bundle args = new Bundle();
        args.putSerializable("dlc", dlc);
        DLCDetailFragment fragment = new DLCDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnInstallListener(OnInstallListener onInstallListener) {
        this.onInstallListener = onInstallListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dlc_detail, container, false);
        // requireArguments throws if the fragment was created without the bundle from newInstance.
        AvatarDlc dlc = (AvatarDlc) requireArguments().getSerializable("dlc");
        Glide.with(view).load(dlc.cover).into((ImageView) view.findViewById(R.id.cover));
        ((TextView) view.findViewById(R.id.name)).setText(dlc.name);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Without a listener a tap does nothing, and the dialog is not dismissed here either way.
        view.findViewById(R.id.install_button).setOnClickListener(v -> {
            if (onInstallListener != null)
                onInstallListener.onInstall(new EditorModel(dlc.drawData));
        });
        return view;
    }
}
