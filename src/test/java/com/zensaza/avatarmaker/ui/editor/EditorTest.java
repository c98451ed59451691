package com.zensaza.avatarmaker.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrolin.common.litecache.LiteCache;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.model.AvatarToning;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.ui.SplashActivity;
import com.zensaza.avatarmaker.ui.editor.dialog.RemoveWatermarkDialog;
import com.zensaza.avatarmaker.ui.editor.dialog.ShoppingCartExitDialog;
import com.zensaza.avatarmaker.ui.editor.dialog.ShoppingCartPanelFragment;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;
import com.zensaza.avatarmaker.ui.publish.AvatarPublishActivity;
import com.zensaza.avatarmaker.ui.widget.layerview.LayerView;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The editor as the detail screens start it, on the server replacement's templates. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * This is an opaque ARGB colour that is checked against single pixels of the drawing.
     */
    private static final int WATERMARK_GREY = 0xFF9E9E9E;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static AvatarEditorActivity open(String templateId) throws Exception {
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        // Only the id is set; the editor loads the rest of the template from the server.
        TemplateDetail detail = new TemplateDetail();
        detail.id = templateId;
        AvatarEditorActivity.start(host, detail, "test", false);
        AvatarEditorActivity editor = Robolectric.buildActivity(AvatarEditorActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The editor is ready only once the loading panel is gone.
        Wait.until(() -> editor.findViewById(R.id.panel_loading).getVisibility() == View.GONE);
        return editor;
    }

    private static List<AvatarPart> selected(AvatarEditorActivity editor) {
        return new ViewModelProvider(editor).get(AvatarEditorViewModel.class).getSelectedParts().getValue();
    }

    private static boolean has(AvatarEditorActivity editor, String partId) {
        return selected(editor).stream().anyMatch(p -> p.id.equals(partId));
    }

    /** The part list of the tab, laid out. */
    private static RecyclerView tab(AvatarEditorActivity editor, int index) throws Exception {
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // This runs the page change before the panel is measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View panel = editor.findViewById(R.id.part_panel);
        // The part lists create their rows only once the panel has a size.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1200);
        // The pager may keep fragments of nearby pages, so the right one is matched by its layer
        // id rather than by position.
        String layerId = new ViewModelProvider(editor).get(AvatarEditorViewModel.class).getTemplateDetail().layers.get(index).id;
        for (Fragment f : editor.getSupportFragmentManager().findFragmentById(R.id.part_panel).getChildFragmentManager().getFragments())
            if (f.getView() != null && layerId.equals(((AvatarLayer) f.requireArguments().getSerializable("layer")).id))
                return f.getView().findViewById(R.id.recyclerview);
        // No fragment with a view for that layer means the tab index is out of range.
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void pickedPartChangesTheDrawingAndThePreview() throws Exception {
        AvatarEditorActivity editor = open("t1");
        assertTrue(has(editor, "p_bg1"));
        RecyclerView backgrounds = tab(editor, 0);
        // Picking a part in a layer replaces the part the layer had.
        backgrounds.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(has(editor, "p_bg2"));
        assertTrue(!has(editor, "p_bg1"));
        // The drawing shows the picked part too.
        assertEquals("p_bg2", ((LayerView) editor.findViewById(R.id.layer_view))
                .partOf(new ViewModelProvider(editor).get(AvatarEditorViewModel.class).getTemplateDetail().layers.get(0)).id);
    }

    @Test
    public void paletteColoursTheCurrentLayersToning() throws Exception {
        AvatarEditorActivity editor = open("t1");
        tab(editor, 4); // hair, of the toning t_hair
        editor.findViewById(R.id.palette_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment panel = editor.getSupportFragmentManager().findFragmentByTag("palette_panel");
        View page = panel.getChildFragmentManager().getFragments().get(0).requireView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1200);
        RecyclerView colors = page.findViewById(R.id.recyclerview);
        // Adapter position 2 is the toning's colour at index 1, so the list is one off from the
        // colours.
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        AvatarEditorViewModel viewModel = new ViewModelProvider(editor).get(AvatarEditorViewModel.class);
        AvatarToning hair = viewModel.getTemplateDetail().tonings.stream().filter(t -> t.id.equals("t_hair")).findFirst().get();
        assertEquals(hair.colors.get(1), viewModel.getSelectedTonings().getValue().get("t_hair"));
    }

    @Test
    public void paletteTabsShowTheLayersOfTheirPages() throws Exception {
        AvatarEditorActivity editor = open("t1");
        tab(editor, 2); // eyes, of no toning: no page of its own
        editor.findViewById(R.id.palette_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TabLayout tabs = editor.getSupportFragmentManager().findFragmentByTag("palette_panel").requireView().findViewById(R.id.tab_layout);
        // Only layers with a toning get a palette page, so the list shows 4 tabs whatever layer is
        // current.
        assertEquals(4, tabs.getTabCount());
        // The first page holds the background's colours, under the background's picture.
        Object picture = tabs.getTabAt(0).getCustomView().findViewById(R.id.cover).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(picture).contains("part_bg1.png"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doneSavesTheDraftAndOpensTheWatermarkScreen() throws Exception {
        AvatarEditorActivity editor = open("t1");
        // The watermark shows at the bottom right of the drawing...
        LayerView drawing = editor.findViewById(R.id.layer_view);
        Bitmap shown = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        // The images load asynchronously, so the drawing is laid out and drawn again until the
        // watermark has arrived.
        Wait.until(() -> {
            drawing.layout(0, 0, 512, 512);
            drawing.draw(new Canvas(shown));
            // The point (440, 460) of the 512-pixel drawing lies at the bottom right, where the
            // watermark is drawn.
            return shown.getPixel(440, 460) == WATERMARK_GREY;
        });
        editor.findViewById(R.id.done_button).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(WatermarkActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the fallback id if the extra is missing.
        Draft draft = AppDatabase.getInstance().draftDao().getDraft(next.getLongExtra("draft_id", 0));
        assertEquals("t1", draft.templateId);
        // The draft keeps the watermark part.
        assertTrue(draft.data.contains("p_wm"));
        // ...and the saved image goes without it, for the watermark screen puts it on.
        byte[] png = Files.readAllBytes(new File(next.getStringExtra("resultPath")).toPath());
        assertNotEquals(WATERMARK_GREY, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(440, 460));
    }

    /** Done with a locked pro part opens the cart. */
    private static View cart(AvatarEditorActivity editor) {
        editor.findViewById(R.id.done_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // While a pro part is locked, done opens the cart instead of the next screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
        return editor.getSupportFragmentManager().findFragmentByTag(ShoppingCartPanelFragment.class.getName()).requireView();
    }

    private static int price(AvatarEditorActivity editor) {
        // This sums the cost of the selected pro parts only.
        return selected(editor).stream().filter(AvatarPart::isPro).mapToInt(p -> p.pro).sum();
    }

    @Test
    public void cartPaysForLockedProPartsWithEnoughCoins() throws Exception {
        AvatarEditorActivity editor = open("t2");
        AppDatabase.checkChristmasTask();
        assertTrue(has(editor, "p_hair2"));
        int coins = AppPrefs.getUserCoins();
        cart(editor).findViewById(R.id.done_button).performClick();
        assertNotNull(shadowOf(editor).getNextStartedActivity());
        // Paying takes exactly the sum of the pro parts' costs.
        assertEquals(coins - price(editor), AppPrefs.getUserCoins());
        // Paying is buying pro parts, a reward task.
        assertEquals(Task.State.COMPLETED, AppDatabase.getInstance().taskDao().getTask("purchaseComponent").getState());
    }

    @Test
    public void tooFewCoinsLeaveTheAdThatGrantsTheRest() throws Exception {
        AvatarEditorActivity editor = open("t2");
        // This leaves 50 coins, fewer than the pro parts cost, so the cart hides its pay button.
        AppPrefs.costUserCoins(AppPrefs.getUserCoins() - 50);
        View cart = cart(editor);
        assertEquals(View.GONE, cart.findViewById(R.id.done_button).getVisibility());
        cart.findViewById(R.id.unlock_button).performClick();
        Wait.until(() -> cart.findViewById(R.id.done_button).getVisibility() == View.VISIBLE);
        // The ad brings the coins up to exactly the price. With a price of 80 and 50 coins left,
        // it grants 30.
        assertEquals(price(editor), AppPrefs.getUserCoins());
        // The reward only makes paying possible; it does not pay.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void leavingTheCartAsksANewUserOnlyUnderTheExitPrompt() throws Exception {
        File config = File.createTempFile("config", ".json");
        // 1 turns on the exit prompt.
        Files.writeString(config.toPath(), "{\"shop_cart_exit_prompt_enabled\": 1}");
        System.setProperty("remote.config", config.getPath());
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            AvatarEditorActivity editor = open("t2");
            cart(editor).findViewById(R.id.close).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ShoppingCartPanelFragment panel = (ShoppingCartPanelFragment) editor.getSupportFragmentManager()
                    .findFragmentByTag(ShoppingCartPanelFragment.class.getName());
            ShoppingCartExitDialog exit = (ShoppingCartExitDialog) panel.getChildFragmentManager()
                    .findFragmentByTag(ShoppingCartExitDialog.class.getName());
            // Skip leaves the cart; a user who has published once is no longer new and just leaves.
            exit.requireView().findViewById(R.id.skip_view).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(editor.getSupportFragmentManager().findFragmentByTag(ShoppingCartPanelFragment.class.getName()));
            // This marks the user as having published once.
            LiteCache.getInstance().set("publish_open", true);
            cart(editor).findViewById(R.id.close).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(editor.getSupportFragmentManager().findFragmentByTag(ShoppingCartPanelFragment.class.getName()));
        } finally {
            System.clearProperty("remote.config");
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        }
    }

    @Test
    public void watermarkComesOffAfterTheRewardedAd() throws Exception {
        AvatarEditorActivity editor = open("t1");
        // Tab 6 is the watermark layer.
        RecyclerView watermarks = tab(editor, 6);
        // The "none" header of the watermark layer.
        watermarks.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RemoveWatermarkDialog dialog = (RemoveWatermarkDialog) editor.getSupportFragmentManager()
                .findFragmentByTag(RemoveWatermarkDialog.TAG);
        assertNotNull(dialog);
        // Accepting runs the rewarded ad, and the watermark part is removed when it finishes.
        dialog.requireView().findViewById(R.id.positive_button).performClick();
        Wait.until(() -> !has(editor, "p_wm"));
        editor.findViewById(R.id.done_button).performClick();
        // Without the watermark part, done skips the watermark screen and goes straight to
        // publishing.
        assertEquals(AvatarPublishActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
