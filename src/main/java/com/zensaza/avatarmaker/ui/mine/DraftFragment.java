package com.zensaza.avatarmaker.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.model.AvatarDrawModel;
import com.zensaza.avatarmaker.data.model.EditorModel;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;

/**
 * The drafts saved on the device, newest first, by their covers; a tap opens one in the editor.
 */
public class DraftFragment extends BaseFragment {
    /**
     * Read in onResume, which runs only after onCreateView has set it.
     */
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_draft, container, false);
        recyclerView = root.findViewById(R.id.recyclerview);
        // Three covers to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return root;
    }

    /** Read again on each return, as the editor adds drafts. */
    @Override
    public void onResume() {
        super.onResume();
        // A new section and adapter on each resume replace the old list whole, so drafts the
        // editor added or removed show up. The order is the one the dao returns.
        Section section = new Section();
        for (Draft draft : AppDatabase.getInstance().draftDao().getAllDrafts())
            section.add(new DraftItem(draft));
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.add(section);
        // The section holds only DraftItems, so every clicked item casts.
        adapter.setOnItemClickListener((item, view) -> edit(((DraftItem) item).draft));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the template and avatar ids and the saved drawing come back from the draft. The
     * "portal" extra tells the editor it was opened from a draft.
     */
    private void edit(Draft draft) {
        TemplateDetail td = new TemplateDetail();
        td.id = draft.templateId;
        td.avatarId = draft.avatarId;
        AvatarDrawModel drawModel = new Gson().fromJson(draft.data, AvatarDrawModel.class);
        Intent intent = AvatarEditorActivity.buildIntent(getContext(), td, new EditorModel(drawModel), false, false, null);
        intent.putExtra("portal", "Draft");
        AvatarEditorActivity.start(getContext(), intent);
    }

    /** A draft's cover. */
    private static class DraftItem extends Item<GroupieViewHolder> {
        private final Draft draft;

        DraftItem(Draft draft) {
            this.draft = draft;
        }

        @Override
        public int getLayout() {
            return R.layout.item_draft;
        }

        @Override
        public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
            // Glide ties the load to the cell's view, so a recycled cell drops the load for its
            // old draft.
            Glide.with(viewHolder.itemView).load(draft.getCoverFile()).into((ImageView) viewHolder.itemView.findViewById(R.id.cover));
        }
    }
}
