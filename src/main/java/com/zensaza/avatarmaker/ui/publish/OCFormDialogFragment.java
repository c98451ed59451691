package com.zensaza.avatarmaker.ui.publish;

import com.google.gson.Gson;

/**
 * The character form; what the publish sends of it.
 */
public class OCFormDialogFragment {
    /** The answers as a JSON object. */
    public static String convertToJson(OCFormData formData) {
        // Only the map is serialised, so question keys map straight to answers.
        return new Gson().toJson(formData.answers);
    }
}
