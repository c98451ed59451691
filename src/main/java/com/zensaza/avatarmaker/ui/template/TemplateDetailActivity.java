package com.zensaza.avatarmaker.ui.template;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.ui.base.BaseActivity;

/**
 * Hosts the template detail, with room for its guide over it. The template it is opened with
 * shows at once; the fragment then loads the whole detail.
 */
public class TemplateDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_detail);
        // After a recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            Template template = (Template) getIntent().getSerializableExtra("template");
            // Round-trips through JSON to copy the Template's fields into a TemplateDetail. Fields
            // that only TemplateDetail has keep their initial values until the fragment loads the
            // whole detail.
            TemplateDetail detail = new Gson().fromJson(new Gson().toJson(template), TemplateDetail.class);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, TemplateDetailFragment.newInstance(detail, getIntent().getStringExtra("tag")))
                    .commit();
        }
    }
}
