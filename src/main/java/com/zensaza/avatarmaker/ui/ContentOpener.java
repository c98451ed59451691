package com.zensaza.avatarmaker.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.ui.avatar.AvatarDetailActivity;
import com.zensaza.avatarmaker.ui.avatar.AvatarDetailActivity2;
import com.zensaza.avatarmaker.ui.template.TemplateDetailActivity;

/**
 * Opens the detail screens of the app's content.
 */
public class ContentOpener {

    public static void openTemplateDetail(Context context, String portal, Template template) {
        Intent intent = new Intent(context, TemplateDetailActivity.class);
        // The template travels as an extra, so Template must be Parcelable or Serializable;
        // "portal" goes along with it.
        intent.putExtra("template", template);
        intent.putExtra("portal", portal);
        context.startActivity(intent);
    }

    /** A web avatar opens the web-avatar detail, any other the avatar detail. */
    public static void openAvatarDetail(Context context, String portal, Avatar avatar) {
        Intent intent = new Intent(context, avatar.web ? AvatarDetailActivity.class : AvatarDetailActivity2.class);
        // The same holds for Avatar; the web flag also goes alone as "isWebAvatar".
        intent.putExtra("avatar", avatar);
        intent.putExtra("portal", portal);
        intent.putExtra("isWebAvatar", avatar.web);
        context.startActivity(intent);
    }

    /** The same, from a tapped cover. */
    public static void openAvatarDetail(Context context, String portal, Avatar avatar, View view) {
        openAvatarDetail(context, portal, avatar);
    }
}
