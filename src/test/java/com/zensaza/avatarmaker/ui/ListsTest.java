package com.zensaza.avatarmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.EditorModel;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.model.router.LibraryRouter;
import com.zensaza.avatarmaker.data.model.router.MineRouter;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.ui.avatar.AvatarDetailActivity;
import com.zensaza.avatarmaker.ui.avatar.AvatarDetailActivity2;
import com.zensaza.avatarmaker.ui.avatar.AvatarListFragment;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideInfo;
import com.zensaza.avatarmaker.ui.mine.DraftFragment;
import com.zensaza.avatarmaker.ui.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The avatar lists, the Library tab and the Mine tab, each hosted on its own. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void start() {
        // Each test runs the app start first, as the lists rely on what it sets up.
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Hosts the fragment alone in a plain activity; commitNow gives it a view before returning.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The list laid out on a tall screen, so that every row is bound. */
    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerview);
        // Rows are bound only in layout, so it runs on every call to see items loaded since.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * View types here are layout ids, so this counts the rows of one layout only.
     */
    private static int rows(RecyclerView rv, int layout) {
        int rows = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (rv.getAdapter().getItemViewType(i) == layout)
                rows++;
        return rows;
    }

    private static Avatar tapFirst(FragmentActivity host, Fragment fragment, Class<?> detail) {
        // Lays the list out again so that position 0 has a holder to click.
        list(fragment.requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The tapped avatar travels in the "avatar" extra.
        return (Avatar) intent.getSerializableExtra("avatar");
    }

    @Test
    public void avatarListPagesByCursorAndOpensTheDetail() throws Exception {
        // Six seed avatars and five published ones: ten on the first page, one after the cursor.
        for (int i = 0; i < 5; i++)
            AvatarRepository.getInstance().publishAvatar(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                    .build()).blockingGet();
        AvatarListFragment fragment = AvatarListFragment.newInstance("News");
        FragmentActivity host = host(fragment);
        Wait.until(() -> rows(list(fragment.requireView()), R.layout.item_avatar) >= 11);
        // Waits past a possible late page, then requires exactly eleven: a page loaded twice would
        // show more.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(11, rows(list(fragment.requireView()), R.layout.item_avatar));
        // The first page shown started the avatar guide.
        assertTrue(LiteCache.getInstance().getBoolean("avatar_guide_showed", false));
        // A made avatar opens AvatarDetailActivity2 and is not marked web.
        assertFalse(tapFirst(host, fragment, AvatarDetailActivity2.class).web);
    }

    @Test
    public void webListOpensTheWebDetail() throws Exception {
        AvatarListFragment fragment = AvatarListFragment.newInstance("News", true);
        FragmentActivity host = host(fragment);
        // The web list holds two avatars.
        Wait.until(() -> rows(list(fragment.requireView()), R.layout.item_avatar) == 2);
        assertTrue(tapFirst(host, fragment, AvatarDetailActivity.class).web);
    }

    /** What the main screen would draw. */
    public static class GuideCatcher {
        DrawTemplateGuideInfo info;

        @Subscribe
        public void onGuide(DrawTemplateGuideInfo info) {
            this.info = info;
        }
    }

    @Test
    public void stickyLibraryRouterSelectsTheTabOfItsTagAndTheGuideShowsItsFirstTemplate() throws Exception {
        GuideCatcher guide = new GuideCatcher();
        // Registered before the tab exists, so the guide event is caught.
        EventBus.getDefault().register(guide);
        // Posted before the tab exists, as the main screen does when it adds the tab.
        EventBus.getDefault().postSticky(new LibraryRouter("Funny"));
        LibraryFragment library = new LibraryFragment();
        host(library);
        ViewPager pager = library.requireView().findViewById(R.id.viewpager);
        // The sticky router was delivered on registration and picked the tab of its tag.
        assertEquals("Funny", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The tab removes the sticky event once used.
        assertNull(EventBus.getDefault().getStickyEvent(LibraryRouter.class));
        Wait.until(() -> guide.info != null);
        // The guide holds the first template of the tag's first page.
        assertEquals(TemplateRepository.getInstance().getTemplatesByTag("Funny", null).blockingGet().get(0).id, guide.info.getTemplate().id);
    }

    @Test
    public void savedDraftShowsInMineAndOpensTheEditor() throws Exception {
        File cover = File.createTempFile("cover", ".png");
        // The draft cover must be a real image file.
        Files.copy(Paths.get("stubs/server/files/avatar_a2.png"), cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Draft draft = new Draft();
        draft.templateId = "t1";
        draft.avatarId = "a1";
        draft.data = "{\"drawers\":[{\"lid\":\"l_face\",\"pid\":\"p_face1\"}],\"tonings\":[]}";
        draft.cover = cover.getPath();
        draft.updateTime = System.currentTimeMillis();
        // The draft must exist before the Mine tab loads its list.
        AppDatabase.getInstance().draftDao().insert(draft);
        MineFragment mine = new MineFragment();
        FragmentActivity host = host(mine);
        ViewPager pager = mine.requireView().findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        EventBus.getDefault().postSticky(MineRouter.Draft.INSTANCE);
        // The draft tab is index 0, and the switch happens during posting, before any looper idle.
        assertEquals(0, pager.getCurrentItem());
        // Lets the draft list load and show its row.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment drafts = mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DraftFragment).findFirst().get();
        list(drafts.requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AvatarEditorActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is opened with the draft's template id, avatar id and drawing.
        TemplateDetail td = (TemplateDetail) intent.getSerializableExtra("template");
        assertEquals("t1", td.id);
        assertEquals("a1", td.avatarId);
        assertEquals("p_face1", ((EditorModel) intent.getSerializableExtra("editor_model")).drawData.drawers.get(0).pid);

        // Done again on the draft is an edit, a reward task.
        AppDatabase.checkChristmasTask();
        AvatarEditorActivity editor = Robolectric.buildActivity(AvatarEditorActivity.class, intent).setup().get();
        // Done is pressed only after the editor has finished loading.
        Wait.until(() -> editor.findViewById(R.id.panel_loading).getVisibility() == View.GONE);
        editor.findViewById(R.id.done_button).performClick();
        // Editing a draft completes editAvatar and leaves createAvatar unfinished.
        assertEquals(Task.State.COMPLETED, AppDatabase.getInstance().taskDao().getTask("editAvatar").getState());
        assertEquals(Task.State.UNFINISHED, AppDatabase.getInstance().taskDao().getTask("createAvatar").getState());
    }
}
