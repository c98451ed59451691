package com.zensaza.avatarmaker.ui.publish;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.injector.InjectUITask;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdNativeStyle;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.PostPK;
import com.zensaza.avatarmaker.data.model.User;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.PKRepository;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.databinding.DialogAvatarPublishBinding;
import com.zensaza.avatarmaker.ui.base.BaseBottomSheetDialogFragment;
import com.zensaza.avatarmaker.ui.pk.PKActivity;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.utils.TextUtilsEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Bottom-sheet dialog that uploads a draft as an avatar as soon as its view is created, optionally
 * submits it to PK, and shows a loading, success or error state.
 */
public class PublishDialog extends BaseBottomSheetDialogFragment {

  public static final String TAG = "PublishDialog";

  protected final CompositeDisposable disposables = new CompositeDisposable();

  private DialogAvatarPublishBinding binding;
  private OnPublishListener onPublishListener;
  /**
   * True only while the success state is shown; the close button reports the avatar to the
   * listener only in that case.
   */
  private boolean isPublished = false;

  private Draft draft;
  private String content, tag;
  private Avatar publishedAvatar;
  private OCFormData formData;
  private boolean submitPK = false;

  /**
   * Any load success shows the banner, and its impression starts preloading the next "add1" ad.
   */
  private final SimpleAdListener bannerAdListener = new SimpleAdListener() {
    @Override
    public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
      showBannerAd(adWrapper);
    }

    @Override
    public void onAdImpression(AdWrapper adWrapper) {
      AdManager.getInstance().startPreload(AdConfig.getAdInfo("add1"));
    }
  };

  private void showBannerAd(AdWrapper adWrapper) {
    // Runs on the UI thread with zero delay, because load callbacks may come from elsewhere and
    // the views must be touched on the main thread.
    TaskHelper.exec(new InjectUITask() {
      @Override
      public void run() {
        binding.adContainer.setVisibility(View.GONE);
        binding.adBadge.setVisibility(View.GONE);
        AdNativeStyle nativeStyle = adWrapper.getAdInfo().getNativeStyle();
        boolean isUp = nativeStyle == AdNativeStyle.UP;
        View nativeView = LayoutInflater.from(getContext()).inflate(
            isUp ? R.layout.ads_popup_native_view1_up : R.layout.ads_popup_native_view1, null);
        AdRender.render(getContext(), binding.adContainer, nativeView, adWrapper, null);

        // Measures with the container's current width and no height limit, giving the height the
        // ad will take before it is laid out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(binding.adContainer.getWidth(),
            View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.adContainer.measure(widthSpec, heightSpec);
        int adHeight = binding.adContainer.getMeasuredHeight();

        // Without the sheet view there is nothing to slide, so the ad stays hidden.
        View bottomSheet = getBottomSheetView();
        if (bottomSheet == null) {
          return;
        }

        // Start the sheet pushed down by the ad's height, then slide it back up
        bottomSheet.setTranslationY(adHeight);

        // Shown after the translation is set, so the sheet never appears at its final place for a
        // frame before sliding.
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.adBadge.setVisibility(View.VISIBLE);
        // For example, a 120 px ad starts the sheet 120 px low and slides it up to 0 over 600 ms
        // at a constant speed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomSheet, "translationY",
            bottomSheet.getTranslationY(), 0);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
      }
    }, 0, 0);
  }

  /**
   * Tag and form data are optional and stored only when non-null; a missing content string is read
   * back as empty.
   */
  public static PublishDialog newInstance(
      long draftId, String content, OCFormData formData, String tag, boolean submitPK) {
    Bundle bundle = new Bundle();
    bundle.putLong("draft_id", draftId);
    bundle.putString("content", content);
    if (tag != null) {
      bundle.putString("tag", tag);
    }
    if (formData != null) {
      bundle.putParcelable("form_data", formData);
    }
    bundle.putBoolean("submitPK", submitPK);
    PublishDialog dialog = new PublishDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet);
    // Not cancelable, so the dialog can only be left through the close button, which stays hidden
    // while publishing.
    setCancelable(false);

    Bundle args = getArguments();
    if (args != null) {
      // The draft is read on whichever thread calls onCreate; publishAvatar then uses it without a
      // null check.
      long draftId = args.getLong("draft_id", 0);
      draft = AppDatabase.getInstance().draftDao().getDraft(draftId);
      content = args.getString("content", "");
      formData = args.getParcelable("form_data");
      tag = args.getString("tag");
      submitPK = args.getBoolean("submitPK", false);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding =
        DialogAvatarPublishBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Retry rebuilds the whole request and starts a new upload; earlier subscriptions stay in the
    // disposables.
    binding.retryButton.setOnClickListener(v -> {
      publishAvatar(submitPK);
    });
    binding.closeButton.setOnClickListener(v -> {
      // Dismissed first, then the listener gets the published avatar, and only after a success.
      dismiss();
      if (isPublished && onPublishListener != null) {
        onPublishListener.onClose(publishedAvatar);
      }
    });
    binding.pkCheckButton.setOnClickListener(v -> {
      AvatarStats.collectCommonEvent(
          v.getContext(),
          "Publish",
          "PK",
          "Check",
          "Click");
      startActivity(new Intent(v.getContext(), PKActivity.class));
    });
    publishAvatar(submitPK);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The ad is loaded on every start and its listener is unregistered on stop, so callbacks do
    // not reach a stopped dialog.
    loadBannerAd();
  }

  @Override
  public void onStop() {
    super.onStop();
    AdManager.getInstance().unregistListner(bannerAdListener);
  }

  private void showLoading() {
    // Every new attempt resets the published flag, so a close during a retry reports nothing.
    isPublished = false;
    binding.loadingContainer.setVisibility(View.VISIBLE);
    binding.successContainer.setVisibility(View.GONE);
    binding.errorContainer.setVisibility(View.GONE);
    binding.closeButton.setVisibility(View.GONE);
  }

  private void showSuccess() {
    isPublished = true;
    // Runs on every success, including successes after retries.
    TaskTrigger.onComplete("publishAvatar");
    binding.loadingContainer.setVisibility(View.GONE);
    binding.successContainer.setVisibility(View.VISIBLE);
    if (submitPK) {
      binding.publishSuccessState.setVisibility(View.GONE);
      binding.pkSubmitSuccessState.setVisibility(View.VISIBLE);
    } else {
      binding.publishSuccessState.setVisibility(View.VISIBLE);
      binding.pkSubmitSuccessState.setVisibility(View.GONE);
    }
    binding.errorContainer.setVisibility(View.GONE);
    binding.closeButton.setVisibility(View.VISIBLE);

    AvatarStats.collectCommonEvent(
        getContext(),
        "Publish",
        "Publishing",
        "Succ");
  }

  private void showFail() {
    isPublished = false;
    binding.loadingContainer.setVisibility(View.GONE);
    binding.successContainer.setVisibility(View.GONE);
    binding.errorContainer.setVisibility(View.VISIBLE);
    binding.closeButton.setVisibility(View.VISIBLE);
  }

  /**
   * Only non-empty fields go into the form; the cover is attached only if its file exists, and
   * contentLang is always sent.
   */
  private void publishAvatar(boolean submitPK) {
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    if (!TextUtils.isEmpty(draft.templateId)) {
      builder.addFormDataPart("tid", draft.templateId);
    }
    if (!TextUtils.isEmpty(draft.avatarId)) {
      builder.addFormDataPart("aid", draft.avatarId);
    }
    if (!TextUtils.isEmpty(content)) {
      builder.addFormDataPart("desc", content);
    }
    if (!TextUtils.isEmpty(draft.data)) {
      builder.addFormDataPart("drawData", draft.data);
    }
    if (!TextUtilsEx.isEmpty(tag)) {
      builder.addFormDataPart("tag", tag);
    }
    if (formData != null) {
      // A form that cannot be turned into JSON is left out instead of failing the publish.
      try {
        String jsonStr = OCFormDialogFragment.convertToJson(formData);
        builder.addFormDataPart("avatarInfo", jsonStr);
      } catch (Throwable ignored) {
      }
    }

    File file = draft.getCoverFile();
    if (file.exists()) {
      builder.addFormDataPart("file", file.getName(),
          RequestBody.create(MediaType.parse("image/png"), file));
    }

    builder.addFormDataPart("contentLang",
        String.valueOf(ConfigLoader.getInstance().getContentLang()));

    User user = UserCenter.getInstance().getUser();
    if (user != null) {
      // Empty user fields are sent as empty strings, and an empty name as "Anonymous"; without a
      // user, no author fields are sent.
      String id = TextUtils.isEmpty(user.id) ? "" : user.id;
      String name = TextUtils.isEmpty(user.name) ? "Anonymous" : user.name;
      String avatar = TextUtils.isEmpty(user.photoUrl) ? "" : user.photoUrl;
      builder.addFormDataPart("authorId", id);
      builder.addFormDataPart("authorName", name);
      builder.addFormDataPart("authorAvatar", avatar);
    }

    MultipartBody body = builder.build();

    // In PK mode, success is shown only once both the publish and the PK submission finish; a
    // failure in either shows the error state, even if the avatar was already published.
    if (submitPK) {
      disposables.add(
          AvatarRepository.getInstance().publishAvatar(body)
              .flatMapCompletable(avatar -> {
                // Kept before the PK call, so the close button can report the avatar once the PK
                // submission succeeds.
                this.publishedAvatar = avatar;
                PostPK pk = new PostPK(avatar.id, avatar.aid,
                    ConfigLoader.getInstance().getContentLang());
                return PKRepository.getInstance().submitPK(pk);
              })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(token -> showLoading())
              .subscribe(this::showSuccess, throwable -> showFail())
      );
    } else {
      disposables.add(
          AvatarRepository.getInstance().publishAvatar(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(token -> showLoading())
              .subscribe(
                  avatar -> {
                    this.publishedAvatar = avatar;
                    showSuccess();
                  },
                  throwable -> showFail()
              )
      );
    }
  }

  public void setOnPublishListener(OnPublishListener onPublishListener) {
    this.onPublishListener = onPublishListener;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels any upload still running, so its callbacks do not touch the views after destroy.
    disposables.clear();
  }

  private void loadBannerAd() {
    AdInfo adInfo = AdConfig.getAdInfo("add1");
    AdManager.getInstance().startLoad(adInfo, bannerAdListener);
  }

  @Nullable
  private View getBottomSheetView() {
    Dialog dialog = getDialog();
    if (dialog == null) {
      return null;
    }

    Window window = dialog.getWindow();
    if (window == null) {
      return null;
    }

    // The sheet is looked up by the bottom-sheet id from the uikit resources; null if the dialog
    // or window is not there yet.
    return window.findViewById(com.calrolin.uikit.R.id.design_bottom_sheet);
  }

  public interface OnPublishListener {

    void onClose(Avatar avatar);
  }
}
