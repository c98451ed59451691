package com.zensaza.avatarmaker.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarOperation;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;

/** The repositories against the running server replacement, after the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private static String sBase;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is shared by all test classes in the JVM; its base ends with a slash, so
        // paths here start without one.
        sBase = TestServer.start().baseUrl();
    }

    /**
     * A plain GET outside the app's client, returning only the status code.
     */
    private static int status(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(sBase + path).openConnection();
        return c.getResponseCode();
    }

    @Test
    public void startSignsInAndSyncsTheProfile() throws Exception {
        User user = UserCenter.getInstance().getUser();
        assertNotNull(user);
        int code = 0;
        // Sign-in and profile sync run in the background: up to 100 polls of 50 ms.
        for (int i = 0; i < 100 && code != 200; i++) {
            Thread.sleep(50);
            code = status("api/users/" + user.id);
        }
        assertEquals(200, code);
    }

    @Test
    public void publishedAvatarIsListedAndFetched() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/avatar_a1.png"));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("tid", "t2")
                .addFormDataPart("aid", "a2")
                .addFormDataPart("desc", "my first")
                .addFormDataPart("file", "cover.png", RequestBody.create(MediaType.parse("image/png"), png))
                .build();
        Avatar avatar = AvatarRepository.getInstance().publishAvatar(body).blockingGet();
        assertEquals("my first", AvatarRepository.getInstance().getAvatarDetail(avatar.id).blockingGet().desc);
        // The avatar just published comes first in t2's list.
        assertEquals(avatar.id, TemplateRepository.getInstance().getTemplateAvatars("t2", null).blockingGet().get(0).id);
        // No width is sent, so it is taken from the uploaded image.
        assertEquals(128, avatar.width);
        // The image URL lies under the server base; what follows is its path.
        assertEquals(200, status(avatar.url.substring(sBase.length())));
    }

    @Test
    public void likeChangesTheCount() {
        int before = AvatarRepository.getInstance().getAvatarDetail("a1").blockingGet().likeCount;
        AvatarRepository.getInstance().avatarOperation("a1", AvatarOperation.LIKE).blockingAwait();
        assertEquals(before + 1, AvatarRepository.getInstance().getAvatarDetail("a1").blockingGet().likeCount);
        // Unlike takes the like back, so a1 ends as it began.
        AvatarRepository.getInstance().avatarOperation("a1", AvatarOperation.UNLIKE).blockingAwait();
        assertEquals(before, AvatarRepository.getInstance().getAvatarDetail("a1").blockingGet().likeCount);
    }

    @Test
    public void listByTagIsPagedByCursor() {
        List<Template> first = TemplateRepository.getInstance().getTemplatesByTag("new", null).blockingGet();
        assertEquals(5, first.size());
        // The cursor is an id: paging after index 1 of five gives indexes 2 to 4, three items.
        List<Template> rest = TemplateRepository.getInstance().getTemplatesByTag("new", first.get(1).id).blockingGet();
        assertEquals(first.get(2).id, rest.get(0).id);
        assertEquals(3, rest.size());
        // Eleven carry "dailyTop": a page holds ten.
        List<Template> top = TemplateRepository.getInstance().getTemplatesByTag("dailyTop", null).blockingGet();
        assertEquals(10, top.size());
        // After the tenth, only the eleventh is left.
        assertEquals(1, TemplateRepository.getInstance().getTemplatesByTag("dailyTop", top.get(9).id).blockingGet().size());
    }

    @Test
    public void unknownIdGivesAnError() {
        try {
            TemplateRepository.getInstance().getTemplateDetail("nope").blockingGet();
            // AssertionError is not caught below, so a success fails the test.
            throw new AssertionError("no error");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        // A web avatar is not a made avatar.
        AvatarRepository.getInstance().getAvatarDetail("w1").test().assertError(HttpException.class);
        assertEquals("w1", AvatarRepository.getInstance().getWebAvatarDetail("w1").blockingGet().id);
    }
}
