package com.zensaza.avatarmaker.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.model.AvatarColor;
import com.zensaza.avatarmaker.data.model.AvatarDrawModel;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.model.AvatarToning;
import com.zensaza.avatarmaker.data.model.EditorModel;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.databinding.ActivityAvatarEditorBinding;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.editor.dialog.ShoppingCartPanelFragment;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;
import com.zensaza.avatarmaker.ui.publish.AvatarPublishActivity;
import com.zensaza.avatarmaker.ui.subscription.SubscriptionActivity;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.utils.DialogUtil;
import com.zensaza.avatarmaker.utils.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The editor. It loads the whole template (its layers and tonings), starts from the look it was
 * opened with (an EditorModel, else the template detail's initData), lets the user pick a part on
 * each layer, and on done saves a draft with its PNG and goes on to the watermark screen or the
 * publish page. Locked pro parts must be paid for first.
 */
public class AvatarEditorActivity extends BaseActivity {
    private static final String EXTRA_TEMPLATE = "template";
    private static final String EXTRA_EDITOR_MODEL = "editor_model";
    private static final String EXTRA_SUBMIT_PK = "submitPK";
    private static final String EXTRA_FORCE_LOGIN = "forceLogin";
    private static final String EXTRA_TAG = "tag";
    /**
     * This tag is how closePanel finds the palette panel to remove it.
     */
    private static final String PALETTE_PANEL = "palette_panel";

    public interface OnOpenPublishPageListener {
        void onOpened();
    }

    private ActivityAvatarEditorBinding binding;
    private AvatarEditorViewModel viewModel;

    public static void start(Context context, TemplateDetail detail, String portal, boolean submitPK) {
        start(context, detail, portal, submitPK, null);
    }

    public static void start(Context context, TemplateDetail detail, String portal, boolean submitPK, String tag) {
        // Only this start adds "portal". openPublishPage reads it to tell a reopened draft from a
        // new one.
        start(context, buildIntent(context, detail, null, submitPK, false, tag).putExtra("portal", portal));
    }

    /**
     * The detail and the editor model travel as Serializable extras and are read back with
     * getSerializableExtra.
     */
    public static Intent buildIntent(Context context, TemplateDetail detail, EditorModel editorModel,
                                     boolean submitPK, boolean forceLogin, String tag) {
        return new Intent(context, AvatarEditorActivity.class)
                .putExtra(EXTRA_TEMPLATE, detail)
                .putExtra(EXTRA_EDITOR_MODEL, editorModel)
                .putExtra(EXTRA_SUBMIT_PK, submitPK)
                .putExtra(EXTRA_FORCE_LOGIN, forceLogin)
                .putExtra(EXTRA_TAG, tag);
    }

    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AvatarEditorViewModel.class);
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.doneButton.setOnClickListener(v -> done());
        binding.panelLoading.retryButton.setOnClickListener(v -> load());
        // The palette replaces whatever is in panel_container, and the two buttons swap so only
        // one shows at a time.
        binding.previewOverlay.paletteButton.setOnClickListener(v -> {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.panel_container, AvatarPalettePanelFragment.newInstance(), PALETTE_PANEL)
                    .commit();
            binding.previewOverlay.paletteButton.setVisibility(View.GONE);
            binding.previewOverlay.paletteCloseButton.setVisibility(View.VISIBLE);
        });
        binding.previewOverlay.paletteCloseButton.setOnClickListener(v -> {
            closePanel(PALETTE_PANEL);
            binding.previewOverlay.paletteCloseButton.setVisibility(View.GONE);
            binding.previewOverlay.paletteButton.setVisibility(View.VISIBLE);
        });
        // A change in either selection redraws; draw() does nothing until the template detail is
        // set.
        viewModel.getSelectedParts().observe(this, parts -> draw());
        viewModel.getSelectedTonings().observe(this, tonings -> draw());
        load();
    }

    /** The whole template; the loading panel shows until it is here, or its error with retry. */
    private void load() {
        // The detail the editor was opened with supplies the id, the avatar id and perhaps a
        // starting look; the full template is fetched by id.
        TemplateDetail opened = (TemplateDetail) getIntent().getSerializableExtra(EXTRA_TEMPLATE);
        binding.panelLoading.getRoot().setVisibility(View.VISIBLE);
        binding.panelLoading.progressBar.setVisibility(View.VISIBLE);
        binding.panelLoading.errorContainer.setVisibility(View.GONE);
        disposables.add(TemplateRepository.getInstance().getTemplateDetail(opened.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(full -> {
                    // The avatar id from the opened detail overrides the fetched one.
                    full.avatarId = opened.avatarId;
                    EditorModel model = (EditorModel) getIntent().getSerializableExtra(EXTRA_EDITOR_MODEL);
                    // The first non-null wins: the editor model's draw data, then the opened
                    // detail's initData, then the fetched initData. If all are null, nothing
                    // starts selected.
                    AvatarDrawModel start = model != null ? model.drawData
                            : opened.initData != null ? opened.initData : full.initData;
                    // This must come before startFrom, whose setValue calls draw(), and draw()
                    // returns early while there is no detail.
                    viewModel.setTemplateDetail(full);
                    startFrom(full, start);
                    binding.panelLoading.getRoot().setVisibility(View.GONE);
                    binding.previewOverlay.paletteButton.setVisibility(View.VISIBLE);
                    // The part panel is added only once the template is here.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.part_panel, new AvatarPartPanelFragment())
                            .commit();
                }, throwable -> {
                    binding.panelLoading.progressBar.setVisibility(View.GONE);
                    binding.panelLoading.errorContainer.setVisibility(View.VISIBLE);
                }));
    }

    /** The parts and colours that the draw model names. */
    private void startFrom(TemplateDetail detail, AvatarDrawModel model) {
        // Drawers are matched by layer id, then by part id against both top-level parts and their
        // sub-parts. Ids that match nothing are dropped.
        List<AvatarPart> parts = new ArrayList<>();
        Map<String, AvatarColor> tonings = new HashMap<>();
        if (model != null && model.drawers != null)
            for (AvatarDrawModel.Drawer drawer : model.drawers)
                for (AvatarLayer layer : detail.layers)
                    if (layer.id.equals(drawer.lid) && layer.components != null)
                        for (AvatarPart part : layer.components) {
                            if (part.id.equals(drawer.pid))
                                parts.add(part);
                            if (part.subParts != null)
                                for (AvatarPart sub : part.subParts)
                                    if (sub.id.equals(drawer.pid))
                                        parts.add(sub);
                        }
        // A toning id with more than one matching colour keeps the last one.
        if (model != null && model.tonings != null && detail.tonings != null)
            for (AvatarDrawModel.Toning toning : model.tonings)
                for (AvatarToning t : detail.tonings)
                    if (t.id.equals(toning.tid) && t.colors != null)
                        for (AvatarColor color : t.colors)
                            if (color.id.equals(toning.cid))
                                tonings.put(t.id, color);
        // Parts are set before tonings, and each set triggers a draw.
        viewModel.getSelectedParts().setValue(parts);
        viewModel.setSelectedTonings(tonings);
    }

    private void draw() {
        TemplateDetail detail = viewModel.getTemplateDetail();
        if (detail == null)
            return;
        binding.layerView.setDrawing(detail.layers, viewModel.getSelectedParts().getValue(), viewModel.getSelectedTonings().getValue());
        // The badge counts the locked pro parts and hides at zero.
        int locked = lockedParts().size();
        binding.toolbar.badge.setVisibility(locked > 0 ? View.VISIBLE : View.GONE);
        binding.toolbar.badge.setText(String.valueOf(locked));
    }

    /**
     * These are the selected parts that are pro and not yet unlocked.
     */
    private List<AvatarPart> lockedParts() {
        List<AvatarPart> locked = new ArrayList<>();
        for (AvatarPart part : viewModel.getSelectedParts().getValue())
            if (part.isPro() && !part.isUnlocked())
                locked.add(part);
        return locked;
    }

    private void done() {
        if (viewModel.getTemplateDetail() == null)
            return;
        // The cart gets every selected part, not only the locked ones, and takes the part panel's
        // height.
        if (!lockedParts().isEmpty()) {
            // The pro parts are to be paid for in the cart first.
            DialogUtil.show(ShoppingCartPanelFragment.newInstance(viewModel.getSelectedParts().getValue(), binding.partPanel.getHeight()),
                    ShoppingCartPanelFragment.class, getSupportFragmentManager());
            return;
        }
        openPublishPage(null);
    }

    /** The look as a draw model: the chosen part of each layer and each toning's colour. */
    private AvatarDrawModel drawModel() {
        AvatarDrawModel model = new AvatarDrawModel();
        model.drawers = new ArrayList<>();
        for (AvatarPart part : viewModel.getSelectedParts().getValue()) {
            AvatarDrawModel.Drawer drawer = new AvatarDrawModel.Drawer();
            drawer.lid = part.lid;
            drawer.pid = part.id;
            model.drawers.add(drawer);
        }
        model.tonings = new ArrayList<>();
        for (Map.Entry<String, AvatarColor> e : viewModel.getSelectedTonings().getValue().entrySet()) {
            AvatarDrawModel.Toning toning = new AvatarDrawModel.Toning();
            toning.tid = e.getKey();
            toning.cid = e.getValue().id;
            model.tonings.add(toning);
        }
        return model;
    }

    /**
     * Saves the draft and its PNG, then opens the watermark screen while a watermark part is on
     * (unless config leaves the watermark out), else the publish page.
     */
    public void openPublishPage(OnOpenPublishPageListener listener) {
        TemplateDetail detail = viewModel.getTemplateDetail();
        // The PNG goes in the cache directory, under a time-stamped name so each save gets a new
        // file.
        File png = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The layer view is drawn into a bitmap sized 512 for this file.
            binding.layerView.toBitmap(512).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastHelper.showShortToast(getString(R.string.try_again));
            return;
        }
        AvatarDrawModel model = drawModel();
        Draft draft = new Draft();
        draft.templateId = detail.id;
        draft.avatarId = detail.avatarId;
        draft.data = new Gson().toJson(model);
        draft.cover = png.getPath();
        draft.updateTime = System.currentTimeMillis();
        // The new row id is handed on to the watermark or publish screen.
        long draftId = AppDatabase.getInstance().draftDao().insert(draft);
        // A draft opened again from the Mine tab is edited, not created.
        TaskTrigger.onComplete("Draft".equals(getIntent().getStringExtra("portal")) ? "editAvatar" : "createAvatar");

        // If several selected parts sit on watermark layers, the last one wins.
        AvatarPart watermark = null;
        int coins = 0;
        for (AvatarPart part : viewModel.getSelectedParts().getValue()) {
            // Coins add up the pro value of every selected part, locked or not: parts worth 0, 5
            // and 3 give 8.
            coins += part.pro;
            for (AvatarLayer layer : detail.layers)
                if (layer.isWatermarkLayer() && layer.id.equals(part.lid))
                    watermark = part;
        }
        // 3 tonings and 5 drawers give 10 + 6 + 10 = 26.
        int score = 10 + 2 * model.tonings.size() + 2 * model.drawers.size();
        boolean forceLogin = getIntent().getBooleanExtra(EXTRA_FORCE_LOGIN, false);
        boolean submitPK = getIntent().getBooleanExtra(EXTRA_SUBMIT_PK, false);
        String tag = getIntent().getStringExtra(EXTRA_TAG);
        if (watermark != null && !ConfigLoader.getInstance().isWatermarkExclude())
            WatermarkActivity.start(this, draftId, coins, forceLogin, score, png.getPath(), tag, watermark, submitPK);
        else
            AvatarPublishActivity.start(this, draftId, coins, forceLogin, score, png.getPath(), tag, submitPK);
        // The listener hears once the next screen has been started, not when it shows.
        if (listener != null)
            listener.onOpened();
    }

    public void closePanel(String tag) {
        Fragment panel = getSupportFragmentManager().findFragmentByTag(tag);
        if (panel != null)
            getSupportFragmentManager().beginTransaction().remove(panel).commitAllowingStateLoss();
    }

    public void openSubscriptionPage(String portal) {
        startActivity(new Intent(this, SubscriptionActivity.class).putExtra(SubscriptionActivity.EXTRA_PORTAL, portal));
    }

}
