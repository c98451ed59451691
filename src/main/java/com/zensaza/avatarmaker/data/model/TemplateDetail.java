package com.zensaza.avatarmaker.data.model;

import java.util.List;

/**
 * A template with what the editor needs: its layers of parts, its colour tonings and the avatar
 * it starts from.
 */
public class TemplateDetail extends Template {
    public List<String> rotation;
    public String avatarId;
    public List<AvatarLayer> layers;
    public List<AvatarToning> tonings;
    public AvatarDrawModel initData;
    public List<String> tags;

    /** True when one of the template's tags contains the keyword. */
    public boolean isChristmasTemplate(String keyword) {
        // A null or empty keyword matches nothing; an empty one would otherwise match every tag.
        if (keyword == null || keyword.isEmpty() || tags == null)
            return false;
        for (String tag : tags)
            if (tag.toLowerCase().contains(keyword.toLowerCase()))
                return true;
        return false;
    }
}
