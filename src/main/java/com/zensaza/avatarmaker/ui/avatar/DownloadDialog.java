package com.zensaza.avatarmaker.ui.avatar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.databinding.DialogDownloadBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves an avatar's picture as a PNG in the app's pictures: loading, then done, or an error with
 * retry. For a user's avatar (not a web one) it can also lead on to a PK when config allows it.
 */
public class DownloadDialog extends BaseDialogFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DialogDownloadBinding binding;

    public static DownloadDialog newInstance(String coverUrl, boolean isWebAvatar) {
        DownloadDialog dialog = new DownloadDialog();
        Bundle args = new Bundle();
        args.putString("cover_url", coverUrl);
        args.putBoolean("is_web_avatar", isWebAvatar);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDownloadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isWebAvatar = requireArguments().getBoolean("is_web_avatar");
        // The PK button shows only when config enables it and the avatar is not a web one.
        binding.goPkBtn.setVisibility(ConfigLoader.getInstance().downloadDialogGOPKEnable() && !isWebAvatar ? View.VISIBLE : View.GONE);
        binding.goPkBtn.setOnClickListener(v -> {
            // The activity is taken before dismiss() so the listener is still reached from the
            // activity that showed the dialog.
            FragmentActivity activity = requireActivity();
            dismiss();
            // Only a host that implements DownloadListener hears of it; for any other host the
            // button just closes the dialog.
            if (activity instanceof DownloadListener)
                ((DownloadListener) activity).onGoPK();
        });
        binding.closeButton.setOnClickListener(v -> dismiss());
        // A retry runs the whole download again and writes a new file.
        binding.retryButton.setOnClickListener(v -> download());
        download();
    }

    private void download() {
        show(binding.loadingContainer);
        String url = requireArguments().getString("cover_url");
        // This is the app's own external pictures directory, which needs no storage permission.
        File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The request manager is taken here, on the main thread, and used from the io thread
        // below.
        RequestManager glide = Glide.with(this);
        disposables.add(Single.fromCallable(() -> {
                    // This blocks the io thread until Glide has decoded the picture. A failed load
                    // throws, and the dialog ends on the error container.
                    Bitmap bitmap = glide.asBitmap().load(url).submit().get();
                    // The time-stamped name gives every save, retries included, its own file
                    // instead of overwriting the last.
                    File file = new File(dir, "avatar_" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality of 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    return file;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> show(binding.successContainer), throwable -> show(binding.errorContainer)));
    }

    /** Shows one of the loading, success and error containers and hides the other two. */
    private void show(View container) {
        binding.loadingContainer.setVisibility(container == binding.loadingContainer ? View.VISIBLE : View.GONE);
        binding.successContainer.setVisibility(container == binding.successContainer ? View.VISIBLE : View.GONE);
        binding.errorContainer.setVisibility(container == binding.errorContainer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() ends a running download but leaves the set able to take
        // new ones.
        disposables.clear();
    }

    /**
     * Implemented by the host activity to hear that the user chose to go on to a PK.
     */
    public interface DownloadListener {
        void onGoPK();
    }
}
